/*
 * Display formatting for doubles, with degree and radian conversion.
 */
package com.zalvano.quickcalc.ext

import android.annotation.SuppressLint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong

fun Double.format(maxDigits: Int, padDigits: Boolean = false): String {
    if (this.isNaN()) {
        // Returning here matters, since roundToLong throws on NaN.
        return "..."
    }
    val denominator = 10.0.pow(maxDigits)
    // Rounds at maxDigits places first, e.g. 1.23456 with 2 gives 123.456, then 123, then 1.23.
    val numerator = (this * denominator).roundToLong()
    val result = numerator / denominator
    // "0" keeps trailing zeros and "#" drops them; maxDigits 0 yields pattern "0", an integer.
    val fractions = (if (padDigits) "0" else "#").repeat(maxDigits)
    @SuppressLint("DefaultLocale")
    val decimalFormat = DecimalFormat("0${if (fractions.isEmpty()) "" else ".$fractions"}")
    // Always uses a dot separator, whatever the device locale.
    decimalFormat.decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
    return decimalFormat.format(result)
}

fun Double.ceil(): Double = kotlin.math.ceil(this)

fun Double.toRad(): Double = this * Math.PI / 180.0

fun Double.toDegrees(): Double = this * 180.0 / Math.PI
