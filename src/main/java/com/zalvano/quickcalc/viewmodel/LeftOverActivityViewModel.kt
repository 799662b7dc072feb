/*
 * Holds the inputs of a board-layout leftover calculation in a StateFlow, restores them from
 * LeftOverPrefs at construction, and recomputes the whole-board count and the leftover whenever an
 * input changes. Each setter launches an IO coroutine that writes the new value into the state,
 * stores it in the prefs, and then calls calculate. Calculate reads the updated state and writes
 * its results back into the same flow.
 */
package com.zalvano.quickcalc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvano.quickcalc.model.StartMode
import com.zalvano.quickcalc.prefs.LeftOverPrefs
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LeftOverActivityViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = LeftOverPrefs(getApplication())

    /**
     * The initial inputs come from the stored prefs, while the results stay null until a setter
     * triggers calculate.
     */
    private val _stateFlow = MutableStateFlow(
        LeftOverState(
            boardWidth = prefs.panelWidth,
            totalLength = prefs.totalLength,
            startMode = prefs.startMode,
        )
    )
    val stateFlow: StateFlow<LeftOverState>
        get() = _stateFlow.asStateFlow()

    fun setBoardWidth(value: String) = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(boardWidth = value) }
        prefs.panelWidth = value
        // Calculate reads its inputs from _stateFlow.value, so it must run after the update above
        // or it would compute from the old value.
        calculate()
    }

    fun setTotalLength(value: String) = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(totalLength = value) }
        prefs.totalLength = value
        calculate()
    }

    fun setStartMode(value: StartMode) = viewModelScope.launch(Dispatchers.IO) {
        _stateFlow.update { it.copy(startMode = value) }
        prefs.startMode = value
        calculate()
    }

    private suspend fun calculate() = withContext(Dispatchers.IO) {
        try {
            val state = _stateFlow.value
            val b = state.boardWidth.toDouble()
            val tl = state.totalLength.toDouble()
            when (state.startMode) {
                StartMode.EDGE_ON_START -> {
                    // The boards run from one end, so for tl=100 and b=30 the result is 3 boards
                    // with a leftover of 10 at the far end.
                    val boards = floor(tl / b)
                    val lo = tl - (boards * b)
                    _stateFlow.update { it.copy(wholeBoards = boards.roundToInt(), leftOver = lo) }
                }

                StartMode.EDGE_ON_CENTER -> {
                    // Whole boards are counted per half and then doubled, so the count is even and
                    // the leftover is split per side: for tl=100 and b=30 this gives 2 boards and
                    // 20 on each side.
                    val boards = floor((tl / 2) / b) * 2
                    val lo = (tl - (boards * b)) / 2
                    _stateFlow.update { it.copy(wholeBoards = boards.roundToInt(), leftOver = lo) }
                }

                StartMode.CENTER_ON_CENTER -> {
                    // One centred board plus whole boards on each side gives an odd count: for
                    // tl=100 and b=30, floor(35/30)=1, which gives 3 boards and 5 on each side.
                    val boards = (floor(((tl / 2) - (b / 2)) / b) * 2) + 1
                    val lo = (tl - (boards * b)) / 2
                    _stateFlow.update { it.copy(wholeBoards = boards.roundToInt(), leftOver = lo) }
                }
            }
        } catch (e: Throwable) {
            // Unparseable input: forget the stored length if it is the one unreadable, and clear
            // the results
            if (_stateFlow.value.totalLength.toDoubleOrNull() == null) prefs.totalLength = ""
            // Both results are nulled together, so the view never shows numbers from earlier
            // inputs.
            _stateFlow.update { it.copy(wholeBoards = null, leftOver = null) }
        }
    }
}
