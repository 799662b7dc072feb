/*
 * Holds the inputs and result of a panelling calculation, keeping the text inputs and round mode
 * in PanellingPrefs along with a list of measure offsets stored there as JSON. Each setter copies
 * its value into the state flow, writes it to prefs, then calls calculate on the IO dispatcher.
 * calculate parses the current strings, asks PanellingCalculator for a result and turns it into
 * one offset per rounded board. Measures are only written back to prefs when saveMeasures is
 * called.
 */
package com.zalvano.quickcalc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvano.quickcalc.calculator.PanellingCalculator
import com.zalvano.quickcalc.model.MeasureItem
import com.zalvano.quickcalc.prefs.PanellingPrefs
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PanellingActivityViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = PanellingPrefs(getApplication())

    /**
     * Starts from the stored inputs with no result; nothing is calculated until a setter runs.
     */
    private val _stateFlow = MutableStateFlow(
        PanellingState(
            underBoard = prefs.underBoard,
            overBoard = prefs.overBoard,
            boardOverlap = prefs.boardOverlap,
            totalLength = prefs.totalLength,
            roundMode = prefs.roundMode,
            result = null
        )
    )
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * The stored measures JSON is decoded once, at construction.
     */
    private val _measuresFlow = MutableStateFlow(Json.decodeFromString<List<MeasureItem>>(prefs.measures))
    val measuresFlow = _measuresFlow.asStateFlow()

    /**
     * Setters update the flow before persisting, so calculate, which reads _stateFlow.value, sees
     * the new value.
     */
    fun setUnderBoard(value: String): Job = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(underBoard = value) }
        prefs.underBoard = value
        calculate()
    }

    fun setOverBoard(value: String): Job = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(overBoard = value) }
        prefs.overBoard = value
        calculate()
    }

    fun setBoardOverlap(value: String): Job = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(boardOverlap = value) }
        prefs.boardOverlap = value
        calculate()
    }

    fun setTotalLength(value: String): Job = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(totalLength = value) }
        prefs.totalLength = value
        calculate()
    }

    fun setRoundMode(value: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(roundMode = value) }
        prefs.roundMode = value
        calculate()
    }

    private suspend fun calculate() = withContext(Dispatchers.IO) {
        runCatching {
            val state = _stateFlow.value
            val result = PanellingCalculator.calculate(
                underBoardWidth = state.underBoard.toDouble(),
                overBoardWidth = state.overBoard.toDouble(),
                targetOverlap = state.boardOverlap.toDouble(),
                totalWidth = state.totalLength.toDouble(),
                roundMode = state.roundMode,
            )
            _stateFlow.update { it.copy(result = result) }

            val currentOffsets = _measuresFlow.value
            // Offsets are board index times cc, rounded: with cc 600.4 and three rounded boards
            // this gives 0, 600 and 1201.
            val newOffsets = (0 until result.numberOfBoardsRounded).map { index ->
                MeasureItem((result.cc * index).roundToInt())
            }
            // Only replace the measures when the board positions actually changed
            if (currentOffsets.size != newOffsets.size ||
                currentOffsets.zip(newOffsets).any { (existing, new) -> existing.value != new.value }
            ) {
                _measuresFlow.update { newOffsets }
            }
        }.getOrElse {
            // Invalid input: clear the result and the measures, and an unreadable stored length
            if (_stateFlow.value.totalLength.toDoubleOrNull() == null) prefs.totalLength = ""
            // A null result tells observers the inputs did not produce a valid calculation.
            _stateFlow.update { it.copy(result = null) }
            _measuresFlow.update { emptyList() }
        }
    }

    /**
     * Writes the current measures list as JSON to prefs; recalculated measures stay in memory only
     * until this is called.
     */
    fun saveMeasures(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val json = Json.encodeToString<List<MeasureItem>>(_measuresFlow.value)
            prefs.measures = json
        }
    }

}
