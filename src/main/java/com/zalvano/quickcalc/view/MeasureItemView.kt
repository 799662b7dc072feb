/*
 * Shows one MeasureItem as a single text cell with rounded corners, filled through
 * ViewWrapper.Binder so a reused view can be rebound. The layout is inflated once at construction,
 * and bind then sets the number and picks a colour pair from the item's checked state.
 */
package com.zalvano.quickcalc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.adapter.ViewWrapper
import com.zalvano.quickcalc.databinding.MeasureItemViewBinding
import com.zalvano.quickcalc.model.MeasureItem
import com.zalvano.quickcalc.util.RoundedCornersOutlineProvider
import com.zalvano.quickcalc.util.themeColor

public class MeasureItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
), ViewWrapper.Binder<MeasureItem> {

    /**
     * Inflating with attachToRoot true adds the layout under this RelativeLayout; the outline
     * provider plus clipToOutline clip the background colour to the rounded corners.
     */
    private val viewBinding =
        MeasureItemViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            measure.outlineProvider =
                RoundedCornersOutlineProvider(R.dimen.measure_view_corner_radius)
            measure.clipToOutline = true
        }

    override fun bind(data: MeasureItem) {
        viewBinding.measure.text = data.value.toString()
        // Both branches set background and text colour, so a recycled view never keeps the colours
        // of the item it showed before.
        if (data.isChecked) {
            viewBinding.measure.setBackgroundColor(
                context.themeColor(R.attr.colorAccent)
            )
            viewBinding.measure.setTextColor(
                context.themeColor(R.attr.colorOnPrimary)
            )
        } else {
            viewBinding.measure.setBackgroundResource(R.color.white)
            viewBinding.measure.setTextColor(context.getColor(R.color.black))
        }
    }
}
