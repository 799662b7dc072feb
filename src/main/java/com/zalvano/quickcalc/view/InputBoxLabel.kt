package com.zalvano.quickcalc.view

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The small bold caption above an input box, styled like the label of [LabelBoxView].
 */
@Composable
fun InputBoxLabel(label: String, modifier: Modifier = Modifier) {
    AllCapsText(
        text = label,
        modifier = modifier,
        style = MaterialTheme.typography.caption.copy(
            color = MaterialTheme.colors.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp
        )
    )
}
