/*
 * Lists board widths as BoardWidthItemView rows; replaceAll only forwards to the base, which swaps
 * the whole list and redraws every row.
 */
package com.zalvano.quickcalc.adapter

import android.content.Context
import android.view.ViewGroup
import com.zalvano.quickcalc.view.BoardWidthItemView

class SettingsBoardWidthAdapter (private val context: Context) :
    RecyclerViewAdapterBase<String, BoardWidthItemView>() {

    override fun onCreateItemView(parent: ViewGroup, viewType: Int) = BoardWidthItemView(context)

    override fun replaceAll(widths: List<String>) = super.replaceAll(widths)
}
