/*
 * Shows the cart items from the amount screen's state as a vertically scrolling list with a thin
 * scrollbar beside it. Each row is drawn by AmountShoppingCartItemView, and tapping a row sends a
 * CartItemClick event carrying that item's id to the caller's onEvent.
 */
package com.zalvano.quickcalc.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvano.quickcalc.theme.AppTheme
import com.zalvano.quickcalc.theme.ThemeColors
import com.zalvano.quickcalc.theme.getMuted
import com.zalvano.quickcalc.viewmodel.AmountScreenViewModel
import my.nanihadesuka.compose.LazyColumnScrollbar
import my.nanihadesuka.compose.ScrollbarSelectionMode

@Composable
fun AmountShoppingCart(
    state: AmountScreenViewModel.State,
    onEvent: (AmountScreenViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scrollbar and the column share this one list state, so the scrollbar thumb follows the
    // column's scroll position.
    val listState = rememberLazyListState()

    // The scrollbar is only shown and enabled when the list is actually scrollable
    LazyColumnScrollbar(
        listState = listState,
        alwaysShowScrollBar = listState.canScrollForward || listState.canScrollBackward,
        thickness = 4.dp,
        padding = 0.dp,
        thumbColor = ThemeColors.White.getMuted(),
        selectionMode = ScrollbarSelectionMode.Disabled,
        enabled = listState.canScrollForward || listState.canScrollBackward,
    ) {
        // The caller's modifier comes first, and the horizontal padding is added after it.
        LazyColumn(
            modifier = modifier.padding(horizontal = 12.dp),
            state = listState,
        ) {
            items(state.cartItems) { item ->
                AmountShoppingCartItemView(
                    item = item,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // Only the item's id is sent, and the view model decides what a tap does.
                        onEvent(
                            AmountScreenViewModel.Event.CartItemClick(
                                id = item.id,
                            )
                        )
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun AmountShoppingCartPreview() {
    AppTheme {
    }
}
