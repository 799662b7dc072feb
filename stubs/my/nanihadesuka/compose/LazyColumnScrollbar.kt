// Stand-in for the LazyColumnScrollbar library, which no registry here serves: only what
// view/AmountShoppingCart calls. It draws the list and, beside it, a thumb that follows the
// visible part of the list; the thumb can't be dragged.
package my.nanihadesuka.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

enum class ScrollbarSelectionMode {
    Disabled
}

@Composable
fun LazyColumnScrollbar(
    listState: LazyListState,
    alwaysShowScrollBar: Boolean,
    thickness: Dp,
    padding: Dp,
    thumbColor: Color,
    selectionMode: ScrollbarSelectionMode,
    enabled: Boolean,
    content: @Composable () -> Unit
) {
    Box {
        content()
        if (enabled && (alwaysShowScrollBar || listState.isScrollInProgress)) {
            Box(Modifier.matchParentSize().drawBehind {
                // Read while drawing, so scrolling redraws the thumb without recomposing.
                val info = listState.layoutInfo
                val total = info.totalItemsCount
                if (total > 0) {
                    val top = size.height * listState.firstVisibleItemIndex / total
                    val height = size.height * info.visibleItemsInfo.size / total
                    val x = size.width - padding.toPx() - thickness.toPx()
                    drawRect(thumbColor, Offset(x, top), Size(thickness.toPx(), height))
                }
            })
        }
    }
}
