/*
 * Keeps three composable lambdas as static fields that render OutlinedButton with a fixed label.
 * Each passes an empty lambda as the second argument, so pressing it runs nothing.
 */
package com.zalvano.quickcalc.view

import androidx.compose.runtime.Composable
import com.zalvano.quickcalc.R

@Suppress("LocalVariableName")
internal object ComposableSingletonsOutlinedButton {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        OutlinedButton(label = "Testing", {})
    }

    @JvmField
    val lambda2: @Composable () -> Unit =
        @Suppress("NonSkippableComposable")
        {
            OutlinedButton(label = "Testing", {})
        }

    @JvmField
    val lambda3: @Composable () -> Unit =
        @Suppress("NonSkippableComposable")
        {
            // Only this variant passes iconRes, pointing at the baseline_delete_sweep_24 drawable
            // resource.
            OutlinedButton(label = "Testing", {}, iconRes = R.drawable.baseline_delete_sweep_24)
        }
}
