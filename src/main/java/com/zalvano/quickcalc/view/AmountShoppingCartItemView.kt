/*
 * Draws one shopping-cart row for a board amount: a text on the left with board width, area and
 * waste, and a bold badge on the right with the metres including waste. All three animations
 * follow the item's isDone flag. When it is true, the row fades to half opacity and a horizontal
 * strike line grows across its middle and fades in. The strike is a Spacer stacked over the Row in
 * a Box, so it draws on top of the text. Two previews render the same item undone and done.
 */
package com.zalvano.quickcalc.view

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvano.quickcalc.ext.format
import com.zalvano.quickcalc.model.AmountShoppingCartItem
import com.zalvano.quickcalc.theme.AppTheme
import java.util.UUID

@Composable
fun AmountShoppingCartItemView(
    item: AmountShoppingCartItem,
    modifier: Modifier = Modifier
) {
    // Applied to the whole Row, so both texts fade together, going from 1 to 0.5 when the item is
    // done.
    val textAlpha by animateFloatAsState(
        targetValue = if (item.isDone) 0.5f else 1f,
        label = "Text alpha animation"
    )

    val strikeAlpha by animateFloatAsState(
        targetValue = if (item.isDone) 1f else 0f,
        label = "Strike trough alpha animation"
    )

    // Used as the fraction passed to fillMaxWidth. At 0 the line has no width, and at 1 it spans
    // the Box, so the strike appears to sweep across as it animates.
    val strikeWidth by animateFloatAsState(
        targetValue = if (item.isDone) 1f else 0f,
        label = "Strike trough width animation"
    )

    Box {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp)
                .alpha(textAlpha),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets this text take whatever width the badge leaves. The three values are
            // joined with middle dots and their units.
            Text(
                modifier = Modifier.weight(1f),
                text = "${item.boardWidth.format(2)} mm · " +
                        "${item.area.format(2)} m² · " +
                        "${item.waste.format(2)} %",
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colors.onSurface
            )
            // The colours are swapped, with onSurface as the background and surface as the text,
            // so the metres badge stands out from the row.
            Text(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colors.onSurface,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                text = "${item.metersIncWaste.format(0)} m",
                style = MaterialTheme.typography.body1,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.surface
            )
        }
        // This is a sibling of the Row, not a child, so the Row's textAlpha never dims it. The
        // line reaches full opacity while the text stays at 0.5.
        Spacer(
            modifier = Modifier
                .height(2.dp)
                .align(Alignment.Center)
                .fillMaxWidth(strikeWidth)
                .alpha(strikeAlpha)
                .background(color = MaterialTheme.colors.primary)
        )
    }

}

/**
 * Leaves isDone at the model's default.
 */
@Preview
@Composable
fun AmountShoppingCartItemPreview1() {
    AppTheme {
        AmountShoppingCartItemView(
            item = AmountShoppingCartItem(
                id = UUID.randomUUID(),
                meters = 86.58,
                metersIncWaste = 89.61,
                boardWidth = 150.0,
                area = 12.987698,
                waste = 3.5
            )
        )
    }
}

/**
 * On first composition each animation starts at its target value, so this preview shows the faded
 * row and the full strike line at once.
 */
@Preview
@Composable
fun AmountShoppingCartItemPreview2() {
    AppTheme {
        AmountShoppingCartItemView(
            item = AmountShoppingCartItem(
                id = UUID.randomUUID(),
                meters = 86.58,
                metersIncWaste = 90.05,
                boardWidth = 150.0,
                area = 12.9876,
                waste = 4.0,
                isDone = true
            )
        )
    }
}
