/*
 * Shows one panelling result: three label boxes for board count, centre spacing and overlap, plus
 * a flow of tiles giving the position of each spacing mark from 0 to the opening width. bind feeds
 * its inputs through PanellingCalculation and clears the old tiles. It then either hides
 * everything or fills the boxes and adds one MeasureView per mark. init colours the boxes and
 * binds zeros, which starts the view hidden.
 */
package com.zalvano.quickcalc.views;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.calculation.PanellingCalculation;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.apmem.tools.layouts.FlowLayout;

@EViewGroup(R.layout.panelling_calculation)
public class PanellingCalculationView extends RelativeLayout {

    @ViewById(R.id.boards)
    protected LabelBoxView boardsView;

    @ViewById(R.id.cc)
    protected LabelBoxView ccView;

    @ViewById(R.id.overlap)
    protected LabelBoxView overlapView;

    @ViewById(R.id.measures)
    protected FlowLayout measuresView;

    public PanellingCalculationView(Context context) {
        super(context);
    }

    public PanellingCalculationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanellingCalculationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @AfterViews
    protected void init() {
        boardsView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.boards_color));
        ccView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.cc_color));
        overlapView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.overlap_color));
        bind(0, 0, 0, 0);
    }

    public void bind(double totalWidth, int boards, double underBoardWidth, double overBoardWidth) {
        PanellingCalculation.Result result = new PanellingCalculation(boards, underBoardWidth, overBoardWidth, totalWidth).calculate();

        // Cleared before the check so a hidden result leaves no old tiles behind.
        measuresView.removeAllViews();

        // The first test reduces to totalWidth >= overBoardWidth. Example: an opening of 1000 with
        // under 100 and 6 spacings gives cc 166.67 > 100 and shows; 12 spacings give 83.33 and
        // hide.
        if (!((totalWidth + underBoardWidth) >= (underBoardWidth + overBoardWidth)
                && result.cc > underBoardWidth
                && boards > 0)) {

            setVisibility(GONE);
            boardsView.bind(null, null);
            ccView.bind(null, null);
            overlapView.bind(null, null);

        } else {
            setVisibility(VISIBLE);

            boardsView.bind(getContext().getString(R.string.boards), String.valueOf(result.numberOfBoards));
            ccView.bind(getContext().getString(R.string.cc), String.valueOf(Math.round(result.cc)));
            overlapView.bind(getContext().getString(R.string.overlap), String.valueOf(Math.round(result.overlap)));

            // Adds boards + 1 tiles at multiples of cc; for cc 166.67 and 6 spacings they read 0,
            // 167, 333, 500, 667, 833, 1000.
            for (int i = 0; i <= boards; i++) {
                measuresView.addView(MeasureView_
                        .build(getContext())
                        .bind(String.valueOf((int) Math.round(result.cc * i))));
            }
        }
    }
}
