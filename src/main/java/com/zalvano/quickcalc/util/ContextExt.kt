/*
 * Resolves a colour attribute against a context's theme, with a top-level form that Java callers
 * can use.
 */
package com.zalvano.quickcalc.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes

@JvmName("themeColorOf")
fun themeColor(context: Context, @AttrRes attrId: Int): Int = context.themeColor(attrId)

fun Context.themeColor(@AttrRes attrId: Int): Int {
    return obtainStyledAttributes(
        intArrayOf(attrId)
    ).run {
        // Magenta is returned when the attribute does not resolve to a colour, and recycle runs
        // only after the read.
        getColor(0, Color.MAGENTA)
            .also { recycle() }
    }
}
