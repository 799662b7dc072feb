/*
 * Keeps one composable lambda in a static field that renders LabelBoxView with a fixed label and
 * value, passing a modifier that fixes its width at 100 dp.
 */
package com.zalvano.quickcalc.view

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("LocalVariableName")
internal object ComposableSingletonsLabelBoxView2 {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        LabelBoxView(label = "Løpemeter inkl. kapp", value = "150", Modifier.width(100.dp))
    }
}
