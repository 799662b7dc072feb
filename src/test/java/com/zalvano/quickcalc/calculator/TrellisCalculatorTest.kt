/*
 * Checks TrellisCalculator for trellises 50 wide with a wanted gap of 100: how the count is
 * rounded, how the real gap is spread, and the cases with end gaps and with a single trellis.
 */
package com.zalvano.quickcalc.calculator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrellisCalculatorTest {

    @Test
    fun roundModesFloorRoundAndCeilTheCount() {
        // (1000 + 100) / 150 = 7.33 trellises.
        val counts = (0..2).map { TrellisCalculator.calculate(50.0, 100.0, 1000.0, false, it).numberOfTrellisesRounded }
        // Modes 0, 1 and 2 round down, to nearest and up.
        assertEquals(listOf(7, 7, 8), counts)
        // (1200 + 100) / 150 = 8.67: auto rounds up past a half.
        assertEquals(9, TrellisCalculator.calculate(50.0, 100.0, 1200.0, false, 1).numberOfTrellisesRounded)
    }

    @Test
    fun gapsOnTheEndsLeaveRoomForTwoGapsMore() {
        val without = TrellisCalculator.calculate(50.0, 100.0, 1000.0, false, 1)
        // Seven trellises leave 1000 - 350 = 650 for six gaps, which is 108.33 each.
        assertEquals((1000 - 7 * 50) / 6.0, without.gap, 1e-9)
        val with = TrellisCalculator.calculate(50.0, 100.0, 1000.0, true, 1)
        assertEquals(6, with.numberOfTrellisesRounded)
        assertEquals(100.0, with.gap, 1e-9)
        // The cc is one trellis plus one gap: 50 + 100.
        assertEquals(150.0, with.cc, 1e-9)
    }

    @Test
    fun aSingleTrellisTakesTheWholeRestAsItsGap() {
        val result = TrellisCalculator.calculate(50.0, 100.0, 100.0, false, 0)
        assertEquals(1, result.numberOfTrellisesRounded)
        // (100 + 100) / 150 = 1.33 rounds down to 1. With no gap between trellises to share it,
        // the 50 left over becomes the gap.
        assertEquals(50.0, result.gap, 1e-9)
    }
}
