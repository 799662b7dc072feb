package com.zalvano.quickcalc.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Composable because ContentAlpha.medium reads the current theme's lightness.
 */
@Composable
fun Color.getMuted(): Color = copy(alpha = ContentAlpha.medium)
