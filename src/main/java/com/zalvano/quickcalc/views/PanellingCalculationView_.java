/*
 * Concrete PanellingCalculationView that inflates panelling_calculation into itself, assigns the
 * three LabelBoxView fields and the FlowLayout, and then runs init. Each constructor registers the
 * instance on a per-instance OnViewChangedNotifier; the first onFinishInflate inflates and
 * notifies, and onViewChanged does the lookups. The build methods construct the view and call
 * onFinishInflate in one step for views made in code; views from XML get that call from the
 * framework.
 */
package com.zalvano.quickcalc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalvano.quickcalc.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.apmem.tools.layouts.FlowLayout;

public final class PanellingCalculationView_
    extends PanellingCalculationView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a repeated onFinishInflate from inflating the layout again and re-running init.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PanellingCalculationView_(Context context) {
        super(context);
        init_();
    }

    public PanellingCalculationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PanellingCalculationView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static PanellingCalculationView build(Context context) {
        PanellingCalculationView_ instance = new PanellingCalculationView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.panelling_calculation, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers this on its own notifier by making that notifier current briefly, then
        // restoring the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a mismatched type fails with ClassCastException at the assignment.
        return ((T) findViewById(id));
    }

    public static PanellingCalculationView build(Context context, AttributeSet attrs) {
        PanellingCalculationView_ instance = new PanellingCalculationView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static PanellingCalculationView build(Context context, AttributeSet attrs, int defStyleAttr) {
        PanellingCalculationView_ instance = new PanellingCalculationView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        boardsView = ((LabelBoxView) hasViews.internalFindViewById(R.id.boards));
        ccView = ((LabelBoxView) hasViews.internalFindViewById(R.id.cc));
        overlapView = ((LabelBoxView) hasViews.internalFindViewById(R.id.overlap));
        measuresView = ((FlowLayout) hasViews.internalFindViewById(R.id.measures));
        // Must come after the four lookups, because init colours the boxes and bind clears
        // measuresView; called earlier, it would hit null fields.
        init();
    }

}
