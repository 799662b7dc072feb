package com.zalvano.quickcalc.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The getter is composable because ContentAlpha.medium reads the current theme's lightness.
 */
val Color.muted: Color
    @Composable get() = copy(alpha = ContentAlpha.medium)
