/*
 * Shows a 12dp icon tinted with a muted onSurface colour, picking the edit drawable when enabled
 * is true and the calculate drawable when it is false.
 */
package com.zalvano.quickcalc.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.theme.getMuted

@Composable
fun CalculationIcon(
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The flag only picks which drawable is shown, and the same icon size and tint apply in both
    // cases.
    val iconRes: Int =
        if (enabled) R.drawable.baseline_edit_24 else R.drawable.baseline_calculate_24
    Icon(
        modifier = modifier.size(12.dp),
        painter = painterResource(id = iconRes),
        contentDescription = null,
        tint = MaterialTheme.colors.onSurface.getMuted(),
    )
}
