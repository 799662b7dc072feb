/*
 * Tile showing one measure that switches between highlighted and plain each time it is tapped.
 */
package com.zalvano.quickcalc.views;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvano.quickcalc.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.measure_view)
public class MeasureView extends RelativeLayout {

    @ViewById(R.id.measure)
    protected TextView measureView;

    @ViewById(R.id.wrapper)
    protected ViewGroup wrapper;

    /**
     * Starts false, is flipped by each click and is read to pick the colours.
     */
    boolean isSelected;

    public MeasureView(Context context) {
        super(context);
    }

    public MeasureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns this so a tile can be built, bound and added in one expression. Sets a plain white
     * background and installs a click listener, replacing any earlier one.
     */
    public MeasureView bind(String measure) {
        measureView.setText(measure);

        wrapper.setBackgroundResource(R.color.white);

        setOnClickListener(v -> {
            isSelected = !isSelected;
            // Selected gives an accent background with white text; unselected gives a white
            // background with black text.
            wrapper.setBackgroundResource(isSelected ? R.color.colorAccent : R.color.white);
            measureView.setTextColor(ContextCompat.getColor(getContext(), !isSelected ? R.color.black : R.color.white));
        });

        return this;
    }
}
