/*
 * Turns board width and area into the length of board needed, plus a percentage allowance for
 * waste.
 */
package com.zalvano.quickcalc.calculator

object AmountCalculator {

    data class Result(
        val metersPrArea: Double,
        val meters: Double,
        val metersIncWaste: Double
    )

    fun calculate(boardWidth: Double, area: Double, waste: Double): Result {
        /**
         * Width 125 gives 8.0 per unit of area; a width of zero or less gives 0.0 instead of
         * dividing.
         */
        val metersPrArea = if (boardWidth > 0) 1000 / boardWidth else 0.0
        val meters = area * metersPrArea
        /**
         * Area 10 at 8.0 is 80; waste 10 adds 8, giving 88.
         */
        return Result(
            metersPrArea = metersPrArea,
            meters = meters,
            metersIncWaste = meters + (waste * meters / 100)
        )
    }

}
