package com.zalvano.quickcalc.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import com.zalvano.quickcalc.InputWatcher

/**
 * A labelled number field. Every change of its text, typed or set from code, reaches the
 * after-value-changed listener.
 */
class InputBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BoxView(context, attrs, defStyleAttr) {

    private var afterValueChangedListener: InputWatcher? = null

    val valueView: UnfilteredAutoCompleteTextView
        get() = viewBinding.valueView

    var value: String?
        get() = valueView.text?.toString()
        set(value) {
            // Unfiltered, so setting a value from code opens no suggestion dropdown.
            valueView.setText(value, false)
        }

    init {
        valueView.doAfterTextChanged { afterValueChangedListener?.onInputChanged(it?.toString() ?: "") }
    }

    fun setAdapter(adapter: ArrayAdapter<String>) {
        valueView.setAdapter(adapter)
    }

    fun setAfterValueChangedListener(listener: InputWatcher?) {
        afterValueChangedListener = listener
    }

    /**
     * Called when the keyboard's Done action or the Enter key ends the input.
     */
    fun setOnEnterListener(listener: () -> Unit) {
        valueView.setOnEditorActionListener { _, actionId, event ->
            val enter = actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (enter) listener()
            enter
        }
    }

    fun updateIfDifferent(text: String) {
        if (value != text) {
            value = text
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.valueOutline.isEnabled = enabled
        valueView.isEnabled = enabled
    }
}
