/*
 * Turns BoxView into a checkable box whose state lives only in its toggle switch. Each Checkable
 * call, enabling and focus requests go to viewBinding.toggleSwitch, and a click anywhere on the
 * box flips it.
 */
package com.zalvano.quickcalc.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.Checkable
import android.widget.CompoundButton

class ToggleBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BoxView(context, attrs, defStyleAttr), Checkable {

    init {
        viewBinding.toggleSwitch.visibility = VISIBLE
        setOnClickListener {
            toggle()
        }
    }

    /**
     * Direction and rectangle are ignored; focus goes straight to the switch.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return viewBinding.toggleSwitch.requestFocus()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.toggleSwitch.isEnabled = enabled
    }

    override fun setChecked(checked: Boolean) {
        viewBinding.toggleSwitch.isChecked = checked
    }

    override fun isChecked(): Boolean {
        return viewBinding.toggleSwitch.isChecked
    }

    override fun toggle() {
        viewBinding.toggleSwitch.toggle()
    }

    fun setOnCheckedChangeListener(listener: ((CompoundButton, Boolean) -> Unit)?) {
        // Wraps the Kotlin lambda in the platform listener type; passing null clears any listener.
        viewBinding.toggleSwitch.setOnCheckedChangeListener(listener?.let {
            CompoundButton.OnCheckedChangeListener { button, checked ->
                it(button, checked)
            }
        })
    }

    var adapter: ArrayAdapter<String>? = null
        set(value) {
            field = value
            // Suggestions go to the box's value field, not to the switch.
            viewBinding.valueView.setAdapter(value)
        }

    fun updateIfDifferent(isChecked: Boolean) {
        // Toggles only on a real mismatch, so asking for the state it already has leaves the
        // switch and its listener untouched.
        if (this.isChecked != isChecked) {
            toggle()
        }
    }
}
