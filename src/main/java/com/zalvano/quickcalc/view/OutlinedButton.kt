/*
 * Draws a Material outlined button with an optional leading icon and an all-caps label, taking the
 * content colour from the theme's onSurface. The button's own onClick is empty, so taps and long
 * presses are handed to LongClickEffect, which gets the remembered interaction source, the
 * platform long-press timeout, onClick and a long-click lambda. Haptic feedback comes only with a
 * long press.
 */
package com.zalvano.quickcalc.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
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
fun OutlinedButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null
) {
    val haptic = LocalHapticFeedback.current

    // remember keeps one source across recompositions, so LongClickEffect and the button keep
    // observing the same presses.
    val interactionSource = remember { MutableInteractionSource() }
    // Using the platform's timeout makes the long-press threshold match other views on the device.
    val longClickTimeout = LocalViewConfiguration.current.longPressTimeoutMillis

    LongClickEffect(interactionSource, longClickTimeout, onClick) {
        // With no onLongClick this lambda does nothing, so no haptic feedback is given either.
        if (onLongClick != null) {
            onLongClick.invoke()
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // Only contentColor is overridden; the other colours keep the outlined defaults.
    val colors = ButtonDefaults.outlinedButtonColors(
        contentColor = MaterialTheme.colors.onSurface,
    )

    // Clicks are dispatched by LongClickEffect through the shared interaction source
    androidx.compose.material.OutlinedButton(
        onClick = {},
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors,
        content = {
            iconRes?.let { res ->
                Icon(
                    painter = painterResource(id = res),
                    null, modifier = Modifier.padding(end = 8.dp)
                )
            }
            AllCapsText(label)
        }
    )
}


@Preview
@Composable
fun OutlineButtonPreview1() {
    MaterialTheme {}
}

@Preview
@Composable
fun OutlineButtonPreview2() {
    AppTheme {}
}

@Preview
@Composable
fun OutlineButtonPreview3() {
    // Preview with an icon and no long-click handler.
    OutlinedButton(
        "Testing",
        {},
        iconRes = R.drawable.baseline_delete_sweep_24
    )
}

@Preview
@Composable
fun OutlineButtonPreview4() {
    AppTheme {}
}
