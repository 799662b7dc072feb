/*
 * Draws a flat top bar with a title and, optionally, a back arrow, all coloured from the Material
 * theme. The two preview functions render it once without and once with an up-navigation handler,
 * covering both branches of the icon logic.
 */
package com.zalvano.quickcalc.view

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvano.quickcalc.R

@Composable
fun AppBar(
    text: String,
    modifier: Modifier = Modifier,
    onUpNavigation: (() -> Unit)? = null
) {
    // The title, icon tint and content colour all use onSurface over a surface background, and
    // zero elevation means the bar casts no shadow.
    TopAppBar(
        title = {
            Text(
                text = text,
                color = MaterialTheme.colors.onSurface
            )
        },
        modifier = modifier,
        // The navigation icon is only shown when an up-navigation handler is given
        navigationIcon = onUpNavigation?.let {
            {
                // The handler is used directly as the click action, and the description comes from
                // a string resource so screen readers announce the back action.
                IconButton(onClick = it) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(id = R.string.back_navigation),
                        tint = MaterialTheme.colors.onSurface
                    )
                }
            }
        },
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        elevation = 0.dp
    )
}

@Composable
@Preview
internal fun AppBarWithoutUpNavPreview() {
    // No handler is passed, so the bar shows only the title.
    AppBar(
        text = "Testing 2"
    )
}

@Composable
@Preview
internal fun AppBarWithUpNavPreview() {
    // An empty lambda is enough to make the back arrow appear.
    AppBar(
        text = "Testing 1",
        onUpNavigation = {}
    )
}
