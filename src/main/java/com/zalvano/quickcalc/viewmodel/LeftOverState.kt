/*
 * Holds the raw text inputs, the start mode and the results, which stay null until a calculation
 * succeeds.
 */
package com.zalvano.quickcalc.viewmodel

import com.zalvano.quickcalc.model.StartMode

data class LeftOverState(
    val boardWidth: String = "",
    val totalLength: String = "",
    val startMode: StartMode = StartMode.CENTER_ON_CENTER,
    val wholeBoards: Int? = null,
    val leftOver: Double? = null,
)
