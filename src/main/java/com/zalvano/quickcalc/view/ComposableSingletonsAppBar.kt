/*
 * Keeps one composable lambda in a static field that draws the back-arrow icon, tinted with the
 * theme's onSurface color.
 */
package com.zalvano.quickcalc.view

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvano.quickcalc.R

@Suppress("LocalVariableName")
internal object ComposableSingletonsAppBar {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Suppress("NonSkippableComposable")
        {
            // The content description comes from the navigate_up string resource, so accessibility
            // services announce the icon in the device language.
            Icon(Icons.Default.ArrowBack, stringResource(R.string.navigate_up), tint = MaterialTheme.colors.onSurface)
        }
}
