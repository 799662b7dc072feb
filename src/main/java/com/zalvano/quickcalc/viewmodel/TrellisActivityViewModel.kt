/*
 * Holds the trellis calculator's text inputs and options in a state flow seeded from TrellisPrefs,
 * plus a separate flow of measurement positions. Each setter updates the state, persists the
 * value, then recalculates on the IO dispatcher. A recalculation parses the inputs, stores the
 * calculator result and derives the positions; any failure clears both. Positions reach prefs only
 * through saveMeasures.
 */
package com.zalvano.quickcalc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvano.quickcalc.calculator.TrellisCalculator
import com.zalvano.quickcalc.model.MeasureItem
import com.zalvano.quickcalc.prefs.TrellisPrefs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class TrellisActivityViewModel(app: Application) : AndroidViewModel(app) {
    private val prefs = TrellisPrefs(getApplication())

    private val _stateFlow = MutableStateFlow(
        TrellisState(
            trellis = prefs.trellis,
            gap = prefs.gap,
            totalLength = prefs.totalLength,
            gapsOnEnds = prefs.gapsOnEnds,
            roundMode = prefs.roundMode
        )
    )
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * Restored from the JSON that saveMeasures writes, so saved positions show before any new
     * calculation.
     */
    private val _measuresFlow = MutableStateFlow<List<MeasureItem>>(Json.decodeFromString(prefs.measures))
    val measuresFlow = _measuresFlow.asStateFlow()

    fun setTrellis(value: String) = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(trellis = value) }
        prefs.trellis = value
        calculate()
    }

    fun setGap(value: String) = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(gap = value) }
        prefs.gap = value
        calculate()
    }

    fun setTotalLength(value: String) = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(totalLength = value) }
        prefs.totalLength = value
        calculate()
    }

    fun setGapsOnEnds(value: Boolean) = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(gapsOnEnds = value) }
        prefs.gapsOnEnds = value
        calculate()
    }

    fun setRoundMode(value: Int) = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(roundMode = value) }
        prefs.roundMode = value
        calculate()
    }

    fun saveMeasures() = viewModelScope.launch { withContext(Dispatchers.IO) {
        prefs.measures = Json.encodeToString(_measuresFlow.value)
    } }

    private suspend fun calculate(): Unit = withContext(Dispatchers.IO) {
        try {
            val state = _stateFlow.value
            val result = TrellisCalculator.calculate(
                trellis = state.trellis.toDouble(),
                wantedGap = state.gap.toDouble(),
                totalWidth = state.totalLength.toDouble(),
                gapsOnEnds = state.gapsOnEnds,
                roundMode = state.roundMode
            )
            _stateFlow.update { it.copy(result = result) }

            // don't update if only result has changed
            val oldMeasures = _measuresFlow.value
            // One position per rounded trellis count: trellis i starts at cc times i, shifted by
            // one gap when there are gaps on the ends; cc 50, gap 10, gapsOnEnds and 3 trellises
            // give 10, 60, 110.
            val measures = (0 until result.numberOfTrellisesRounded).map {
                MeasureItem((result.cc * it + (if (result.gapsOnEnds) result.gap else 0.0)).roundToInt())
            }

            // The size check runs first, so measures[index] is in range whenever values are
            // compared; equal lists leave the flow untouched.
            if ((oldMeasures.size != measures.size) || !oldMeasures.mapIndexed { index, item -> item.value == measures[index].value }.all { it })
                _measuresFlow.update { measures }
        } catch (e: Throwable) {
            // Any parse or calculation failure, such as an empty or non-numeric field, empties the
            // result and measures; an unreadable total length is also cleared from the prefs.
            if (_stateFlow.value.totalLength.toDoubleOrNull() == null) prefs.totalLength = ""
            _stateFlow.update { it.copy(result = null) }
            _measuresFlow.update { listOf() }
        }
    }
}
