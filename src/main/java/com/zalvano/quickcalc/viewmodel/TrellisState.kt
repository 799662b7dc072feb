/*
 * Snapshot of the trellis form: the inputs are kept as raw strings, and the calculator result is
 * null by default.
 */
package com.zalvano.quickcalc.viewmodel

import com.zalvano.quickcalc.calculator.TrellisCalculator

data class TrellisState(
    val trellis: String = "",
    val gap: String = "",
    val totalLength: String = "",
    val gapsOnEnds: Boolean = false,
    val roundMode: Int = 1,
    val result: TrellisCalculator.Result? = null,
)
