/*
 * Spaces trellis slats across a total width, with or without gaps at both ends. It rounds the slat
 * count per roundMode, then works out the real gap and centre spacing again.
 */
package com.zalvano.quickcalc.calculator

import android.util.Log
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

object TrellisCalculator {

    data class Result(
        val numberOfTrellises: Double,
        val numberOfTrellisesRounded: Int,
        val targetCc: Double,
        val cc: Double,
        val gap: Double,
        val gapsOnEnds: Boolean
    )

    fun calculate(
        trellis: Double, wantedGap: Double, totalWidth: Double, gapsOnEnds: Boolean,
        roundMode: Int
    ): Result {
        val cutOff = if (gapsOnEnds) 2 else 0
        /**
         * With end gaps, two extra slats are added to the width here and taken off the counts
         * later, so the outer positions become gaps.
         */
        val tot = totalWidth + if (gapsOnEnds) 2 * trellis else 0.0
        val targetCc = trellis+wantedGap
        /**
         * n slats and n-1 gaps fill tot, so this gives n: tot 1000, slat 40, gap 20 gives 1020/60
         * = 17.0.
         */
        val ct = (tot + wantedGap) / targetCc
        val ctRounded = when (roundMode) {
            0 -> floor(ct).toInt()
            2 -> ceil(ct).toInt()
            else -> ct.roundToInt()
        }
        /**
         * The divisor is kept at 1 or more, so a count of zero or one does not divide by zero or a
         * negative.
         */
        val gap = (tot - (ctRounded * trellis)) / (ctRounded - 1).coerceAtLeast(1)
        val cc = trellis + gap
        val result = Result(
            numberOfTrellises = (ct - cutOff),
            numberOfTrellisesRounded = (ctRounded - cutOff),
            targetCc = targetCc,
            cc = cc,
            gap = gap,
            gapsOnEnds = gapsOnEnds
        )
        Log.i("Result", result.toString())
        return result
    }

}
