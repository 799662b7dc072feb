/*
 * Works out how many overlapping boards span a total width from the under and over board widths
 * and the wanted overlap. The ideal centre spacing gives a board count, which is rounded per
 * roundMode; the real spacing and overlap are then worked out again from the rounded count.
 */
package com.zalvano.quickcalc.calculator

import android.util.Log
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

object PanellingCalculator {

    data class Result(
        val numberOfBoards: Double,
        val numberOfBoardsRounded: Int,
        val targetCc: Double,
        val cc: Double,
        val overlap: Double
    )

    fun calculate(
        underBoardWidth: Double,
        overBoardWidth: Double,
        targetOverlap: Double,
        totalWidth: Double,
        roundMode: Int
    ): Result {
        val combinedWidth = underBoardWidth + overBoardWidth
        /**
         * Widths 100 and 100 with overlap 10 give targetCc 180.
         */
        val targetCc = combinedWidth - (2 * targetOverlap)
        val boards = totalWidth / targetCc
        /**
         * roundMode 0 rounds down, 2 rounds up, and any other value rounds to nearest.
         */
        val roundedBoards = when (roundMode) {
            0 -> floor(boards).toInt()
            2 -> ceil(boards).toInt()
            else -> boards.roundToInt()
        }
        /**
         * A rounded count of zero gives cc 0.0, so the overlap becomes half the combined width.
         */
        val cc = if (roundedBoards > 0) {
            totalWidth / roundedBoards
        } else 0.0
        return run {
            // Both counts add one board to the number of spacings: width 900 over 180 is 5
            // spacings, so 6 boards.
            val result = Result(
                numberOfBoards = (boards + 1 ),
                numberOfBoardsRounded = (roundedBoards + 1),
                targetCc = targetCc,
                cc = cc,
                overlap = (combinedWidth - cc) / 2
            )
            Log.i("Result", result.toString())
            result
        }
    }

}
