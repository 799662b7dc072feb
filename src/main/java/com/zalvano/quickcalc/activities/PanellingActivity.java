/*
 * Panelling screen: reads under-board width, over-board width, overlap and opening width from four
 * text fields, and works out how many board spacings fit in the opening. It rounds that count by
 * the chosen radio button, passes the result to PanellingCalculationView and writes a help line
 * with the unrounded count and the effective width. One TextWatcher on all four fields and clicks
 * on the three rounding buttons both lead to onCalculate, so the display follows every edit. Input
 * that cannot be parsed leaves the previous display as it was.
 */
package com.zalvano.quickcalc.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvano.quickcalc.R;
import com.zalvano.quickcalc.views.PanellingCalculationView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.panelling_activity)
@OptionsMenu(R.menu.panelling_menu)
public class PanellingActivity extends AppCompatActivity {
    @ViewById(R.id.toolbar)
    protected Toolbar toolbar;
    @ViewById(R.id.board_width_under)
    protected EditText underBoardWidthView;
    @ViewById(R.id.board_width_over)
    protected EditText overBoardWidthView;
    @ViewById(R.id.board_overlap)
    protected EditText boardOverlapView;
    @ViewById(R.id.opening)
    protected EditText totalWidthView;
    @ViewById(R.id.meta_view)
    protected TextView helpInfo;
    @ViewById(R.id.panelling_calculation)
    protected PanellingCalculationView panellingCalculationView;
    @ViewById(R.id.round_up)
    protected RadioButton roundUp;
    @ViewById(R.id.round_down)
    protected RadioButton roundDown;
    /**
     * Shared by all four inputs; only afterTextChanged does anything, recalculating once per
     * completed edit.
     */
    private TextWatcher calculationListener;

    @AfterViews
    protected void init() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.panelling);
        calculationListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onCalculate();
            }
        };
        underBoardWidthView.addTextChangedListener(calculationListener);
        overBoardWidthView.addTextChangedListener(calculationListener);
        boardOverlapView.addTextChangedListener(calculationListener);
        totalWidthView.addTextChangedListener(calculationListener);
    }

    /**
     * The third button, round_none, has no field here; when it is chosen neither roundUp nor
     * roundDown is checked, so the count falls through to Math.round.
     */
    @Click({R.id.round_up, R.id.round_down, R.id.round_none})
    protected void onCalculate() {
        // Double.valueOf throws on an empty or non-numeric field, which lands in the catch below
        // and skips every update.
        try {
            double underBoardWidth = Double.valueOf(underBoardWidthView.getText().toString());
            double overBoardWidth = Double.valueOf(overBoardWidthView.getText().toString());
            double overlap = Double.valueOf(boardOverlapView.getText().toString());
            double totalWidth = Double.valueOf(totalWidthView.getText().toString());

            // Divides the opening by the width one over/under pair covers once both overlaps are
            // taken off, e.g. 100 + 100 - 2*20 = 160, so 1000 / 160 = 6.25 spacings.
            double boards = totalWidth / ((underBoardWidth + overBoardWidth) - (overlap * 2));

            // From 6.25, ceil gives 7, floor gives 6 and round gives 6.
            int boardsRounded = (int) (roundUp.isChecked() ? Math.ceil(boards)
                    : (roundDown.isChecked() ? Math.floor(boards) : Math.round(boards)));

            panellingCalculationView.bind(totalWidth, boardsRounded, underBoardWidth, overBoardWidth);

            // Unrounded board count, one more than the spacings, kept to two decimals: 6.25 gives
            // 7.25; the width below is cut to an int, 160.
            String boardsInfo = String.valueOf(Math.round((1 + boards) * 100) / 100d);
            String measureInfo = String.valueOf((int) (underBoardWidth + overBoardWidth - 2 * overlap));

            helpInfo.setText(getString(R.string.help_text, boardsInfo, measureInfo));
        } catch (Exception e) {
            //ignore
        }

    }

    @OptionsItem(R.id.action_help)
    protected void onActionHelpClick() {
        Toast.makeText(this, "TODO", Toast.LENGTH_SHORT).show();
    }
}
