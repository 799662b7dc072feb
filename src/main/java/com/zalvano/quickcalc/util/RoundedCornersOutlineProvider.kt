/*
 * Gives a view a rounded outline whose radius comes from a dimension resource. Corners that should
 * stay square are stretched past the view's edges.
 */
package com.zalvano.quickcalc.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DimenRes

class RoundedCornersOutlineProvider(
    @DimenRes val radius: Int,
    val type: Type = Type.BOTH,
) : ViewOutlineProvider() {

    enum class Type {
        BOTH,
        TOP_ONLY,
        BOTTOM_ONLY,
        NONE,
    }

    override fun getOutline(view: View, outline: Outline) {
        val cornerRadius = view.resources.getDimension(radius)

        // Corners that should stay square are pushed outside the view bounds
        val topOffset = if (type == Type.BOTTOM_ONLY || type == Type.NONE) cornerRadius else 0f
        val bottomOffset = if (type == Type.TOP_ONLY || type == Type.NONE) cornerRadius else 0f

        // Example with a 16px radius on a 100px-tall view: TOP_ONLY gives a bottom of 116, so only
        // the top arcs stay visible.
        outline.setRoundRect(0, (-1 * topOffset).toInt(), view.width, (bottomOffset + view.height).toInt(), cornerRadius)
    }
}
