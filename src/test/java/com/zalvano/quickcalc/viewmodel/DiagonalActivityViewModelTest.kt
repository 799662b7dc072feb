/*
 * Checks DiagonalActivityViewModel, where sides a, b and c and angles alpha and beta can be typed
 * and the rest are worked out. The setters update stateFlow before they return, so no test waits.
 * Which fields stay editable depends on which are filled: the two angles sum to 90, so one fixes
 * the other, and two filled values fix the whole triangle.
 */
package com.zalvano.quickcalc.viewmodel

import android.app.Application
import com.zalvano.quickcalc.context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiagonalActivityViewModelTest {

    private val viewModel = DiagonalActivityViewModel(context as Application)
    private val state get() = viewModel.stateFlow.value
    private fun results() = with(state) { listOf(aResult, bResult, cResult, alphaResult, betaResult) }
    private fun enabled() = with(state) { listOf(aEnabled, bEnabled, cEnabled, alphaEnabled, betaEnabled) }

    @Test
    fun oneAngleLocksTheOtherAndTwoValuesLockTheRest() {
        viewModel.setAlpha("30")
        assertEquals(listOf(true, true, true, true, false), enabled())
        viewModel.setB("5")
        assertEquals(listOf(false, true, false, true, false), enabled())
        // With b = 5 opposite 30 degrees, a = 5 / tan 30 = 8.66 and c = 5 / sin 30 = 10, shown
        // without trailing zeros.
        assertEquals(listOf("8.66", "5", "10", "30", "60"), results())
        // A locked field takes no input.
        viewModel.setC("3")
        assertEquals("", state.cIn)
    }

    @Test
    fun emptyingTheLastValueClearsEverything() {
        viewModel.setA("3")
        viewModel.setA("")
        assertEquals(listOf(true, true, true, true, true), enabled())
        assertEquals(listOf("", "", "", "", ""), results())
    }

    @Test
    fun anglesOutsideTheTriangleGiveNoSides() {
        viewModel.setA("3")
        viewModel.setBeta("90")
        // A beta of 90 would leave alpha at 0, so the other sides and alpha show ... instead of a
        // value.
        assertEquals(listOf("3", "...", "...", "...", "90"), results())
    }

    @Test
    fun textThatIsNoNumberCountsAsFilledButGivesNoResult() {
        viewModel.setA("3")
        viewModel.setB("-")
        assertEquals(listOf(true, true, false, false, false), enabled())
        // Even the typed 3 is not echoed once a filled field fails to parse.
        assertEquals(listOf("", "", "", "", ""), results())
    }

    @Test
    fun theStateIsSavedAndLoaded() {
        viewModel.setA("3")
        viewModel.setB("4")
        // A second view model on the same context loads what the first one saved.
        assertEquals(state, DiagonalActivityViewModel(context as Application).stateFlow.value)
    }
}
