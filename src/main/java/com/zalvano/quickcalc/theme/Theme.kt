/*
 * Wraps content in a MaterialTheme with a dark palette built from ThemeColors. It also uses the
 * default Material typography, with a larger body1 size and no button letter spacing.
 */
package com.zalvano.quickcalc.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val darkColors = darkColors(
        primary = ThemeColors.Orange,
        secondary = ThemeColors.Orange,

        background = ThemeColors.Black,
        surface = ThemeColors.Black,

        onPrimary = ThemeColors.White,
        onSecondary = ThemeColors.White,

        onBackground = ThemeColors.White,
        onSurface = ThemeColors.White,
    )
    val defaultTypography = Typography()
    // Copying the defaults keeps every other text style unchanged.
    val typography = defaultTypography.copy(
        body1 = defaultTypography.body1.copy(
            fontSize = 18.sp
        ),
        button = defaultTypography.button.copy(
            letterSpacing = 0.sp
        )
    )

    MaterialTheme(colors = darkColors, typography = typography, content = content)
}
