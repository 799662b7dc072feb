/*
 * Holds one composable lambda in a static field that renders AllCapsText with a fixed sample text
 * in the theme's body1 style.
 */
package com.zalvano.quickcalc.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

@Suppress("LocalVariableName")
internal object ComposableSingletonsAllCapsText {

    @JvmField
    val lambda1: @Composable () -> Unit = {
        AllCapsText(
            text = "Testing",
            style = MaterialTheme.typography.body1
        )
    }
}
