package com.zalvano.quickcalc.util

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes

fun Context.themeColor(@AttrRes themeAttrId: Int): Int {
    return obtainStyledAttributes(
        intArrayOf(themeAttrId)
    ).run {
        // Magenta is returned when the attribute has no colour. The TypedArray is recycled after
        // the read.
        getColor(0, Color.MAGENTA)
            .also { recycle() }
    }
}
