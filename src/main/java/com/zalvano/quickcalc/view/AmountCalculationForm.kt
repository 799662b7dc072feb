/*
 * Draws a stateless form for AmountScreenViewModel.State and reports user input back as Event
 * objects through onEvent. The top row edits board width, area and waste. The middle row shows
 * values taken from state.result, and passes null to each label while there is no result. The
 * bottom row empties the cart or adds to it. The form holds no state of its own, so what it shows
 * changes only when the caller passes in a new state.
 */
package com.zalvano.quickcalc.view

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.ext.ceil
import com.zalvano.quickcalc.ext.format
import com.zalvano.quickcalc.viewmodel.AmountScreenViewModel

@Composable
fun AmountCalculationForm(
    state: AmountScreenViewModel.State,
    onEvent: (AmountScreenViewModel.Event) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Board width is the only input that offers a dropdown, filled from
            // state.favoriteBoardWidths.
            InputBoxView(
                label = stringResource(R.string.board_width),
                value = state.boardWidth,
                modifier = Modifier.weight(1f),
                suffix = "mm",
                dropDownItems = state.favoriteBoardWidths,
                onValueChanged = { width -> onEvent(AmountScreenViewModel.Event.BoardWidthChanged(width)) },
            )
            InputBoxView(
                label = stringResource(R.string.area),
                value = state.area,
                modifier = Modifier.weight(1f),
                suffix = "m\u00B2",
                onValueChanged = { area -> onEvent(AmountScreenViewModel.Event.AreaChanged(area)) },
            )
            InputBoxView(
                label = stringResource(R.string.waste),
                value = state.waste,
                modifier = Modifier.weight(1f),
                suffix = "%",
                onValueChanged = { waste -> onEvent(AmountScreenViewModel.Event.WasteChanged(waste)) },
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Meters per area is shown with two decimals, while the two quantity labels beside it
            // are shown as whole numbers.
            LabelBoxView(
                label = stringResource(R.string.meters_pr_area),
                value = state.result?.metersPrArea?.format(2, true),
                minLines = 2,
                modifier = Modifier.weight(1f),
            )
            LabelBoxView(
                label = stringResource(R.string.meters_ex_waste),
                value = state.result?.meters?.ceil()?.format(0),
                minLines = 2,
                modifier = Modifier.weight(1f),
            )

            // This label depends on the raw waste text as well as on the result.
            LabelBoxView(
                label = stringResource(R.string.meters_inc_waste),
                value = when {
                    // If the waste text does not parse as a Double, for example "" or "5,5", the
                    // label shows "-" even when state.result is non-null. Otherwise metersIncWaste
                    // goes through the ceil extension and is formatted with zero decimals.
                    state.waste.toDoubleOrNull() == null -> "-"
                    else -> state.result?.metersIncWaste?.ceil()?.format(0)
                },
                minLines = 2,
                modifier = Modifier.weight(1f),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // LocalContext and stringResource are composable reads, so they run here during
            // composition rather than inside the onClick lambda, which is not composable.
            val context = LocalContext.current
            val clearShoppingListMessage = stringResource(R.string.press_and_hold_to_clear_list)
            // A single tap only shows a toast with a hint. EmptyCart is sent only on a long press,
            // and the button is disabled while cartItems is empty.
            OutlinedButton(
                label = stringResource(R.string.empty),
                onClick = { Toast.makeText(context, clearShoppingListMessage, Toast.LENGTH_SHORT).show() },
                onLongClick = { onEvent(AmountScreenViewModel.Event.EmptyCart) },
                enabled = state.cartItems.isNotEmpty(),
                iconRes = R.drawable.baseline_delete_sweep_24
            )
            // Adding is enabled only while state.result is non-null, so AddToCart is never sent
            // without a computed result.
            Button(
                label = stringResource(R.string.add_to_shopping_list),
                onClick = { onEvent(AmountScreenViewModel.Event.AddToCart) },
                enabled = state.result != null,
                iconRes = R.drawable.baseline_add_shopping_cart_24
            )
        }
    }
}
