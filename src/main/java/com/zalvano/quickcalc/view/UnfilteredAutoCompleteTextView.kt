/*
 * An auto-complete field whose suggestion list is filtered the same way whatever the user types,
 * because each filtering request discards the typed text and key code.
 */
package com.zalvano.quickcalc.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class UnfilteredAutoCompleteTextView : MaterialAutoCompleteTextView {

    /**
     * These constructors mirror the platform ones so the view can be inflated from layouts.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun performFiltering(text: CharSequence, keyCode: Int) {
        //use empty string to display all items
        super.performFiltering("", 0)
    }
}
