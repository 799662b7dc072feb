/*
 * Holds five text inputs, their enabled flags and matching result strings as one immutable,
 * serializable snapshot.
 */
package com.zalvano.quickcalc.viewmodel

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so DiagonalState() builds an empty state and fields missing from
 * encoded data decode to those defaults.
 */
@Serializable
data class DiagonalState(
    val aIn: String = "",
    val bIn: String = "",
    val cIn: String = "",
    val alphaIn: String = "",
    val betaIn: String = "",
    val aEnabled: Boolean = true,
    val bEnabled: Boolean = true,
    val cEnabled: Boolean = true,
    val alphaEnabled: Boolean = true,
    val betaEnabled: Boolean = true,
    val aResult: String = "",
    val bResult: String = "",
    val cResult: String = "",
    val alphaResult: String = "",
    val betaResult: String = ""
)
