/*
 * Holds the fixed colours that the app's dark palette is built from.
 */
package com.zalvano.quickcalc.theme

import androidx.compose.ui.graphics.Color

object ThemeColors {
    val Orange = Color(0xFFFF5900)
    val Black = Color.Black
    val White = Color.White
    val Grey = Color(0xFF333333)
    val Transparent = Color.Transparent
}
