/*
 * Checks how PanellingCalculator rounds the board count and derives the centre distance and
 * overlap. The inputs 148, 148 and 25 give a target centre distance of 148 + 148 - 2 * 25 = 246.
 */
package com.zalvano.quickcalc.calculator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanellingCalculatorTest {

    /**
     * Round modes 0, 1 and 2 round the spacing count down, to nearest and up, and the board count
     * is that number plus one.
     */
    private fun boards(totalWidth: Double, roundMode: Int) =
        PanellingCalculator.calculate(148.0, 148.0, 25.0, totalWidth, roundMode).numberOfBoardsRounded

    @Test
    fun roundModesFloorRoundAndCeilTheSpacings() {
        // 3600 / 246 = 14.63 spacings: down keeps 14, auto and up take 15; one board more than spacings.
        assertEquals(15, boards(3600.0, 0))
        assertEquals(16, boards(3600.0, 1))
        assertEquals(16, boards(3600.0, 2))
        // 3500 / 246 = 14.23: auto rounds down below a half.
        assertEquals(15, boards(3500.0, 1))
        // Rounding up takes 14.23 to 15 spacings, which gives 16 boards.
        assertEquals(16, boards(3500.0, 2))
    }

    @Test
    fun ccAndOverlapComeFromTheRoundedCount() {
        val result = PanellingCalculator.calculate(148.0, 148.0, 25.0, 3600.0, 1)
        assertEquals(3600.0 / 15, result.cc, 1e-9)
        // With 15 spacings the cc is 240, so the overlap is half of 296 - 240, which is 28.
        assertEquals((296 - 240) / 2.0, result.overlap, 1e-9)
        assertEquals(246.0, result.targetCc, 1e-9)
        // The unrounded count keeps the target spacing: 14.63 + 1.
        assertEquals(3600 / 246.0 + 1, result.numberOfBoards, 1e-9)
    }

    @Test
    fun noSpacingGivesNoCcInsteadOfDividingByZero() {
        val result = PanellingCalculator.calculate(148.0, 148.0, 25.0, 100.0, 0)
        // 100 / 246 rounds down to no spacing at all, which gives one board and a cc of 0.
        assertEquals(1, result.numberOfBoardsRounded)
        assertEquals(0.0, result.cc, 0.0)
    }
}
