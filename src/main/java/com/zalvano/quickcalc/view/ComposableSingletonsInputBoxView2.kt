/*
 * Keeps three composable lambdas as static fields that render InputBoxView with the same label and
 * value. The first two differ only in their suffix, and the third draws the second inside a
 * Surface.
 */
package com.zalvano.quickcalc.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("LocalVariableName")
internal object ComposableSingletonsInputBoxView2 {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        InputBoxView(
            label = "Overbord",
            value = "148",
            suffix = "%"
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit =
        {
            InputBoxView(
                label = "Overbord",
                value = "148",
                suffix = "mm"
            )
        }

    /**
     * The Surface is fixed at 150 dp wide, so the input box is laid out under that bounded width,
     * not under whatever width the parent allows.
     */
    @JvmField
    val lambda3: @Composable () -> Unit =
        {
            Surface(modifier = Modifier.width(150.dp), content = lambda2)
        }
}
