/*
 * Holds panelling inputs as unparsed text, a rounding mode and an optional calculator result.
 */
package com.zalvano.quickcalc.viewmodel

import com.zalvano.quickcalc.calculator.PanellingCalculator

/**
 * Defaults give an empty form with no result.
 */
data class PanellingState(
    val underBoard: String = "",
    val overBoard: String = "",
    val boardOverlap: String = "",
    val totalLength: String = "",
    val roundMode: Int = 1,
    val result: PanellingCalculator.Result? = null
)
