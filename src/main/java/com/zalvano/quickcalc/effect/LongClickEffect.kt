/*
 * Turns press interactions from a source into click or long-click callbacks, inside a coroutine
 * that restarts when the source changes. A flag shared between the Press and Release branches
 * records whether the long click already fired, so the release that follows it does not also
 * click.
 */
package com.zalvano.quickcalc.effect

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// Calls onLongClick once a press has lasted longClickTimeOut, otherwise onClick on release.
@Composable
fun LongClickEffect(
    interactionSource: InteractionSource,
    longClickTimeOut: Long,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) = LaunchedEffect(interactionSource) {
    var isLongClick = false
    // collectLatest cancels the Press branch's pending delay when a Release or Cancel arrives, so
    // onLongClick runs only if the press outlasts longClickTimeOut.
    interactionSource.interactions.collectLatest { interaction ->
        when (interaction) {
            is PressInteraction.Press -> {
                isLongClick = false
                delay(longClickTimeOut)
                // Set before the callback so the later Release skips onClick.
                isLongClick = true
                onLongClick()
            }
            is PressInteraction.Release -> if (!isLongClick) onClick()
            is PressInteraction.Cancel -> {
                isLongClick = false
            }
        }
    }
}
