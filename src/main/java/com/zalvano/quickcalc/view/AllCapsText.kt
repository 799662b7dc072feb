package com.zalvano.quickcalc.view

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Text shown in capitals, whatever the case it is given in.
 */
@Composable
fun AllCapsText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current
) {
    Text(text = text.uppercase(), modifier = modifier, style = style)
}
