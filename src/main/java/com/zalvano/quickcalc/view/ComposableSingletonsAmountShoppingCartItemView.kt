/*
 * Keeps four composable lambdas as static fields, each rendering AmountShoppingCartItemView with
 * one fixed item. Lambdas two and four draw lambdas one and three inside a Material Surface, which
 * supplies a background and content color.
 */
package com.zalvano.quickcalc.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zalvano.quickcalc.model.AmountShoppingCartItem
import java.util.UUID

@Suppress("LocalVariableName")
internal object ComposableSingletonsAmountShoppingCartItemView {
    @JvmField
    val lambda1: @Composable () -> Unit =
        {
            AmountShoppingCartItemView(
                item =
                    AmountShoppingCartItem(UUID.randomUUID(), 123.0, 345.0, "fsdg", 123.0, 69.0, 10.0, false),
            )
        }

    @JvmField
    val lambda2: @Composable () -> Unit =
        {
            Surface(content = lambda1)
        }

    /**
     * This item differs from the one in lambda1 only in its text argument and in the final
     * Boolean, which is true here.
     */
    @JvmField
    val lambda3: @Composable () -> Unit =
        {
            AmountShoppingCartItemView(
                item =
                AmountShoppingCartItem(UUID.randomUUID(), 123.0, 345.0, "148 fsdg", 123.0, 69.0, 10.0, true),
            )
        }

    /**
     * Reads lambda3 when this lambda runs, so it always draws the current lambda3 content.
     */
    @JvmField
    val lambda4: @Composable () -> Unit =
        {
            Surface(content = lambda3)
        }
}
