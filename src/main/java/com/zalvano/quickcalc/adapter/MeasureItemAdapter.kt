/*
 * Shows MeasureItem entries as MeasureItemView rows and flips an item's checked flag on each tap,
 * then reports the tap through the base listener.
 */
package com.zalvano.quickcalc.adapter

import android.content.Context
import android.view.ViewGroup
import com.zalvano.quickcalc.model.MeasureItem
import com.zalvano.quickcalc.view.MeasureItemView

class MeasureItemAdapter(private val context: Context) :
    RecyclerViewAdapterBase<MeasureItem, MeasureItemView>() {

    override fun onCreateItemView(parent: ViewGroup, viewType: Int) = MeasureItemView(context)

    override fun onClickListener(
        viewHolder: ViewWrapper<MeasureItem, MeasureItemView>, view: MeasureItemView,
        data: MeasureItem
    ) {
        data.isChecked = !data.isChecked
        // Redraws only the tapped row so it shows the new state; the flag is changed on the item
        // itself, so getAll reflects it too.
        notifyItemChanged(viewHolder.adapterPosition)
        super.onClickListener(viewHolder, view, data)
    }

}
