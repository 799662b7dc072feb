/*
 * Builds a labelled input box from an inflated layout, filling the label, initial value, suffix
 * and icon visibility from XML attributes. The icon also marks the state: an edit drawable while
 * enabled and a calculate drawable while disabled. It is set in init and again on each setEnabled
 * call. The class is open and its binding is protected, so subclasses can work with the same
 * views.
 */
package com.zalvano.quickcalc.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.databinding.InputBoxViewBinding

open class BoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    protected val viewBinding: InputBoxViewBinding =
        InputBoxViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The default style attribute and resource are both 0, so only the XML attributes and the
        // theme supply values.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.InputBoxView,
            0, 0
        )
        // The recycle call sits in finally, so the TypedArray is returned even if reading an
        // attribute throws.
        try {
            val label: String? = attributes.getString(R.styleable.InputBoxView_label)
            val value: String? = attributes.getString(R.styleable.InputBoxView_value)
            val suffix = attributes.getString(R.styleable.InputBoxView_suffix)
            val showIcon = attributes.getBoolean(R.styleable.InputBoxView_hasCalculationIcon, false)
            viewBinding.labelView.text = label
            // Line breaks become spaces for screen readers, so "Board\nwidth" is read as "Board
            // width". A missing label gives null.
            viewBinding.labelView.contentDescription = label?.replace("\n", " ")
            viewBinding.labelView.labelFor = viewBinding.valueView.id
            // The false argument sets the text without filtering the suggestion list.
            viewBinding.valueView.setText(value, false)
            viewBinding.valueOutline.suffixText = suffix
            viewBinding.valueOutline.isEndIconVisible = false
            viewBinding.valueView.threshold = 0
            viewBinding.calculationIcon.isVisible = showIcon
        } finally {
            attributes.recycle()
        }
        viewBinding.valueView.setTypeface(null, Typeface.NORMAL)
        // At construction isEnabled still holds the view's default. The setEnabled override keeps
        // the icon in step after that.
        viewBinding.calculationIcon.setImageResource(if (isEnabled) R.drawable.baseline_edit_24 else R.drawable.baseline_calculate_24)
    }

    fun getLabel(): String {
        return viewBinding.labelView.text.toString()
    }

    fun setLabel(label: String) {
        viewBinding.labelView.text = label
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // isEnabled is read after the super call, so the icon matches the state that was just
        // applied.
        viewBinding.calculationIcon.setImageResource(if (isEnabled) R.drawable.baseline_edit_24 else R.drawable.baseline_calculate_24)
    }

}
