/*
 * Box pairing a label with a value, inflated from label_box_view; bind fills both texts and hides
 * the box when either is missing.
 */
package com.zalvano.quickcalc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvano.quickcalc.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.label_box_view)
public class LabelBoxView extends RelativeLayout {

    /**
     * Assigned only once the layout is inflated and looked up by LabelBoxView_, so calling bind
     * earlier throws NullPointerException.
     */
    @ViewById(R.id.label)
    protected TextView labelView;

    @ViewById(R.id.value)
    protected TextView valueView;

    public LabelBoxView(Context context) {
        super(context);
    }

    public LabelBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(String label, String value) {
        // GONE rather than INVISIBLE, so a hidden box takes no space; nulls still go to setText,
        // which blanks both texts.
        setVisibility(label != null &&
                value != null ? VISIBLE : GONE);
        labelView.setText(label);
        valueView.setText(value);
    }
}
