/*
 * Concrete MeasureView that inflates measure_view into itself and fills measureView and wrapper.
 * Constructing it registers the instance with a notifier of its own; the first onFinishInflate
 * inflates the layout and fires that notifier, which runs onViewChanged to find both children by
 * id. The build methods construct the view and call onFinishInflate straight away, so bind can be
 * used on what they return; PanellingCalculationView creates its tiles through build(Context).
 */
package com.zalvano.quickcalc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvano.quickcalc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MeasureView_
    extends MeasureView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so a second call does not inflate the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MeasureView_(Context context) {
        super(context);
        init_();
    }

    public MeasureView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MeasureView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static MeasureView build(Context context) {
        MeasureView_ instance = new MeasureView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.measure_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier only while registering, then puts the previous one
        // back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static MeasureView build(Context context, AttributeSet attrs) {
        MeasureView_ instance = new MeasureView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static MeasureView build(Context context, AttributeSet attrs, int defStyleAttr) {
        MeasureView_ instance = new MeasureView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both ids must exist in measure_view; otherwise the field stays null and bind throws
        // NullPointerException.
        wrapper = ((ViewGroup) hasViews.internalFindViewById(R.id.wrapper));
        measureView = ((TextView) hasViews.internalFindViewById(R.id.measure));
    }

}
