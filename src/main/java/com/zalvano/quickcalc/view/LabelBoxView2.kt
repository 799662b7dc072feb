/*
 * Draws a labelled value card in Compose: a rounded, elevated surface holding a small uppercased
 * caption above a larger value, both centred across the full width. A null value makes the
 * composable emit nothing at all, so callers can pass an optional result without checking it
 * themselves. Accessibility sees the card as one node whose description joins label and value,
 * while the two Text children only carry the visual styling. A preview renders a sample card at a
 * fixed width.
 */
package com.zalvano.quickcalc.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvano.quickcalc.theme.AppTheme

@Composable
public fun LabelBoxView(
    label: String,
    value: String?,
    modifier: Modifier = Modifier,
    minLines: Int = 1
) {
    // Null means there is no value to show: not even the surface is emitted, so the card takes no
    // space in the parent layout.
    if (value != null) {
        Surface(
            shape = RoundedCornerShape(4.dp),
            modifier = modifier,
            elevation = 32.dp
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    // Announce label and value together as one element
                    .clearAndSetSemantics {
                        // clearAndSetSemantics drops the children's own text semantics, so for
                        // label "Width" and value "150" a screen reader hears "Width: 150" once
                        // instead of two separate texts; the label keeps its original case here.
                        this.contentDescription = "$label: $value"
                    }
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp)
            ) {
                // The caption is uppercased only for display; minLines reserves at least that many
                // lines of height even when the label is shorter.
                Text(
                    text = label.uppercase(),
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent),
                    minLines = minLines,
                )
                // The value is shown exactly as passed, so any formatting or unit must already be
                // in the string.
                Text(
                    text = value,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                )
            }
        }
    }
}

@Preview
@Composable
private fun LabelBoxPreview1() {
    return AppTheme {

    }
}

@Preview
@Composable
private fun LabelBoxPreview2() {
    // The surface only takes the modifier it is given, so a fixed width is set here to preview the
    // card at a constrained size.
    LabelBoxView(
        label = "Meter inkl. kapp",
        value = "150",
        modifier = Modifier.width(150.dp)
    )
}
