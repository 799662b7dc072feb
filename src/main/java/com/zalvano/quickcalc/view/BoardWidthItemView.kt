/*
 * Shows one string as a board width inside an inflated layout whose wrapper is clipped to rounded
 * corners. It implements ViewWrapper.Binder<String> so that an adapter can push each item's text
 * in through bind.
 */
package com.zalvano.quickcalc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.adapter.ViewWrapper
import com.zalvano.quickcalc.databinding.BoardWidthItemViewBinding
import com.zalvano.quickcalc.util.RoundedCornersOutlineProvider

class BoardWidthItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), ViewWrapper.Binder<String> {

    /**
     * The binding is inflated with attachToParent set to true, so the layout's views become
     * children of this RelativeLayout.
     */
    private val viewBinding: BoardWidthItemViewBinding = BoardWidthItemViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Clipping only takes effect once clipToOutline is set, so both lines are needed for the
        // corners to show.
        viewBinding.wrapper.outlineProvider = RoundedCornersOutlineProvider(R.dimen.measure_view_corner_radius)
        viewBinding.wrapper.clipToOutline = true
    }

    override fun bind(data: String) {
        // Each call replaces the earlier text, so a reused view shows only the latest item.
        viewBinding.width.setText(data)
    }

}
