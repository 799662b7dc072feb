/*
 * Serializable integer value with a mutable checked flag that starts false when omitted.
 */
package com.zalvano.quickcalc.model

import kotlinx.serialization.Serializable

@Serializable
data class MeasureItem (
    val value: Int,
    var isChecked: Boolean = false
)
