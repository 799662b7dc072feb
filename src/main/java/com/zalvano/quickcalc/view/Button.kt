/*
 * Wraps a Material button so that taps and long presses both come through one shared interaction
 * source that LongClickEffect watches, using the system long-press timeout. A long press runs the
 * optional onLongClick and then plays a long-press haptic. The content is an optional leading icon
 * followed by the label in AllCapsText. The previews show the button under MaterialTheme and
 * AppTheme, and show OutlinedButton with an icon with and without AppTheme.
 */
package com.zalvano.quickcalc.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button as MaterialButton
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.effect.LongClickEffect
import com.zalvano.quickcalc.theme.AppTheme

@Composable
fun Button(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null
) {
    val haptic = LocalHapticFeedback.current
    // remember keeps one MutableInteractionSource across recompositions, so the effect and the
    // Material button keep observing the same press events.
    val interactionSource = remember { MutableInteractionSource() }
    // Using the platform timeout makes long presses here trigger after the same delay as elsewhere
    // on the device.
    val longPressTimeout = LocalViewConfiguration.current.longPressTimeoutMillis
    // Clicks and long clicks are detected from the interaction source, so the button's own onClick is empty.
    LongClickEffect(
        interactionSource = interactionSource,
        longClickTimeOut = longPressTimeout,
        onClick = onClick,
        onLongClick = {
            onLongClick?.let {
                // The handler runs before the haptic, and both sit inside let, so a null
                // onLongClick gives a long press neither action nor vibration.
                it.invoke()
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            }
        }
    )
    MaterialButton(
        onClick = {},
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = ButtonDefaults.buttonColors(),
        content = {
            iconRes?.let {
                // The icon has no content description because the label beside it already names
                // the action, and the end padding keeps it apart from the text.
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 8.dp),
                )
            }
            AllCapsText(
                label
            )
        }
    )
}

@Preview
@Composable
fun ButtonPreview1() {
    MaterialTheme {
        Button("Testing", {})
    }
}

@Preview
@Composable
fun ButtonPreview2() {
    AppTheme {
        Button("Testing", {})
    }
}

@Preview
@Composable
fun ButtonPreview3() {
    // Unlike ButtonPreview4, this call has no AppTheme wrapper.
    OutlinedButton("Testing", {}, iconRes = R.drawable.baseline_delete_sweep_24)
}

@Preview
@Composable
fun ButtonPreview4() {
    AppTheme {
        OutlinedButton("Testing", {}, iconRes = R.drawable.baseline_delete_sweep_24)
    }
}
