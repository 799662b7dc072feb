/*
 * Shows a short text aligned to the end in the theme's body2 style, colored with the getMuted form
 * of the surface content color so it reads as secondary to the value beside it.
 */
package com.zalvano.quickcalc.view

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zalvano.quickcalc.theme.getMuted

@Composable
fun SuffixView(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier = modifier,
        style = MaterialTheme.typography.body2.copy(
            color = MaterialTheme.colors.onSurface.getMuted(),
            textAlign = TextAlign.End
        )
    )
}
