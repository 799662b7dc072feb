/*
 * Shows a labelled result that appears only once it has a value. Visibility doubles as the "no
 * value" state: setValue hides or shows the box, and getValue reads the state back from it.
 */
package com.zalvano.quickcalc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.databinding.LabelBoxViewBinding;

/**
 * A result box: a label over a value. The label comes from app:label in the layout that places
 * the box; while the value is null the box is hidden.
 */
public class LabelBoxView extends FrameLayout {

    private final LabelBoxViewBinding viewBinding;

    public LabelBoxView(Context context) {
        this(context, null);
    }

    public LabelBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewBinding = LabelBoxViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The label is read through the InputBoxView styleable, so both views take the same
        // app:label attribute.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.InputBoxView, 0, 0);
        try {
            setLabel(attributes.getString(R.styleable.InputBoxView_label));
        } finally {
            // recycle sits in finally so the TypedArray is released even if setLabel throws.
            attributes.recycle();
        }
        setValue(null);
    }

    public String getLabel() {
        return viewBinding.label.getText().toString();
    }

    public void setLabel(String label) {
        viewBinding.label.setText(label);
    }

    public String getValue() {
        // Returns null whenever the box is not VISIBLE, whatever text its TextView still holds.
        return getVisibility() == VISIBLE ? viewBinding.value.getText().toString() : null;
    }

    public void setValue(String value) {
        viewBinding.value.setText(value);
        setVisibility(value != null ? VISIBLE : GONE);
    }
}
