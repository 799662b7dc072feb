/*
 * Keeps two composable lambdas as static fields that render AmountShoppingCart from fixed data.
 * The first builds a two-item cart state with string-typed board width, area and waste values. The
 * second draws the first inside a Material Surface.
 */
package com.zalvano.quickcalc.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.zalvano.quickcalc.model.AmountShoppingCartItem
import com.zalvano.quickcalc.viewmodel.AmountScreenViewModel
import java.util.UUID

@Suppress("LocalVariableName")
internal object ComposableSingletonsAmountShoppingCart {
    @JvmField
    val lambda1: @Composable () -> Unit = {

        val items = listOf(
            AmountShoppingCartItem(UUID.randomUUID(), 400.0, 100.0, "asdf", 148.0, 40.0, 10.0, false),
            AmountShoppingCartItem(UUID.randomUUID(), 400.0, 100.0, "asdf", 148.0, 40.0, 10.0, true)
        )

        AmountShoppingCart(
            state = AmountScreenViewModel.State(
                boardWidth = "100",
                area = "10",
                waste = "10",
                cartItems = items
            ),
            { }
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit =
        @Suppress("NonSkippableComposable")
        {
            // Surface gives lambda1 a background and a matching content color, which the bare
            // lambda does not set itself.
            Surface(content = lambda1)
        }
}
