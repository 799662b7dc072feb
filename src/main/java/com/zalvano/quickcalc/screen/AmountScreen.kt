/*
 * Lays out the amount calculator from a single view state and a single event callback. The form
 * and the shopping list both read viewState and report through onViewEvent, so the screen keeps no
 * state of its own; nothing changes on screen until the caller passes back a new state. The up
 * arrow calls onNavigateBack.
 */
package com.zalvano.quickcalc.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.theme.AppTheme
import com.zalvano.quickcalc.view.AmountCalculationForm
import com.zalvano.quickcalc.view.AmountShoppingCart
import com.zalvano.quickcalc.view.AppBar
import com.zalvano.quickcalc.viewmodel.AmountScreenViewModel

/**
 * The amount calculator: the app bar with its up arrow, the form, and below it the shopping list,
 * which takes the rest of the height.
 */
@Composable
fun AmountScreen(
    viewState: AmountScreenViewModel.State,
    onViewEvent: (AmountScreenViewModel.Event) -> Unit,
    onNavigateBack: () -> Unit
) {
    AppTheme {
        Scaffold(
            topBar = { AppBar(text = stringResource(R.string.amount), onUpNavigation = onNavigateBack) }
        ) { padding ->
            Column(Modifier.padding(padding)) {
                // The Scaffold's padding, applied to the Column, keeps both children below the app
                // bar; only the form adds 16 dp of its own, while the list runs edge to edge.
                AmountCalculationForm(
                    state = viewState,
                    onEvent = onViewEvent,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
                AmountShoppingCart(
                    state = viewState,
                    onEvent = onViewEvent,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
