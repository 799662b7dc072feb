/*
 * Runs a trellis calculator screen. Edits to the trellis, gap and total length fields, the
 * gaps-on-ends switch and the three round-mode buttons each go to TrellisActivityViewModel. The
 * view model publishes a TrellisState and a measures list as two flows, which bindState and
 * bindMeasures draw back onto the views. Most input actions also call clearInputFocus to end
 * editing and hide the keyboard. Measures are saved through the view model each time the activity
 * pauses.
 */
package com.zalvano.quickcalc.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.adapter.BoardWidthAdapter
import com.zalvano.quickcalc.adapter.MeasureItemAdapter
import com.zalvano.quickcalc.databinding.TrellisActivityBinding
import com.zalvano.quickcalc.ext.collectWhenStarted
import com.zalvano.quickcalc.ext.hideKeyboard
import com.zalvano.quickcalc.model.MeasureItem
import com.zalvano.quickcalc.util.themeColor
import com.zalvano.quickcalc.viewmodel.TrellisActivityViewModel
import com.zalvano.quickcalc.viewmodel.TrellisState
import kotlin.math.roundToInt

class TrellisActivity : AppActivity() {

    private lateinit var viewBinding: TrellisActivityBinding
    private lateinit var boardWidthAdapter: ArrayAdapter<String>
    private lateinit var measuresAdapter: MeasureItemAdapter
    /**
     * Obtained through viewModels(), so the same view model is kept across configuration changes
     * such as rotation and survives the activity being recreated.
     */
    private val viewModel: TrellisActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        measuresAdapter = MeasureItemAdapter(this).apply {
            // Whatever event the measures adapter reports, this only clears input focus; all three
            // arguments are ignored.
            listener = { _, _, _ -> clearInputFocus() }
        }
        // Supplies the choices offered by the trellis field.
        boardWidthAdapter = BoardWidthAdapter(this)

        viewBinding = TrellisActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            setSupportActionBar(it.toolbar)
            it.toolbar.setNavigationIconTint(
                themeColor(this, android.R.attr.textColorPrimary)
            )
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            // These listeners only push values into the view model; the views are redrawn solely
            // when the state flow emits and reaches bindState.
            it.content.top.also { top ->
                top.trellis.setAdapter(boardWidthAdapter)
                top.trellis.setAfterValueChangedListener { newValue ->
                    viewModel.setTrellis(newValue)
                }
                top.gap.setAfterValueChangedListener { newValue ->
                    viewModel.setGap(newValue)
                }
                top.totalLength.setAfterValueChangedListener { newValue ->
                    viewModel.setTotalLength(newValue)
                }
                top.gapsOnEnds.setOnCheckedChangeListener { _, checked ->
                    viewModel.setGapsOnEnds(checked)
                }
                // Pressing enter in any of the three number fields ends editing the same way as
                // tapping a round-mode button.
                top.trellis.setOnEnterListener { clearInputFocus() }
                top.gap.setOnEnterListener { clearInputFocus() }
                top.totalLength.setOnEnterListener { clearInputFocus() }
                // Round modes: 0 = down, 1 = auto, 2 = up
                top.roundDown.setOnClickListener {
                    clearInputFocus()
                    viewModel.setRoundMode(0)
                }
                top.roundAuto.setOnClickListener {
                    clearInputFocus()
                    viewModel.setRoundMode(1)
                }
                top.roundUp.setOnClickListener {
                    clearInputFocus()
                    viewModel.setRoundMode(2)
                }
            }

            it.content.bottom.measures.run {
                // Flexbox lets measure items wrap onto new rows instead of forming one fixed-width
                // list.
                layoutManager = FlexboxLayoutManager(this@TrellisActivity)
                adapter = measuresAdapter
            }

            collectWhenStarted(this@TrellisActivity, viewModel.stateFlow) { state ->
                bindState(state)
            }
            collectWhenStarted(this@TrellisActivity, viewModel.measuresFlow) { measures ->
                bindMeasures(measures)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Measures are saved on every pause, not only when the activity is finished.
        viewModel.saveMeasures()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help_options_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_help) {
            AlertDialog.Builder(this)
                .setTitle(R.string.help)
                .setMessage(R.string.trellis_help_message)
                .setPositiveButton(R.string.close) { dialog: DialogInterface, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        // The help item still falls through to the superclass, so home-as-up navigation keeps
        // working.
        return super.onOptionsItemSelected(item)
    }

    private fun clearInputFocus() {
        viewBinding.content.top.also {
            it.trellis.clearFocus()
            it.gap.clearFocus()
            it.totalLength.clearFocus()
        }
        // Calling clearFocus alone can let Android hand focus to the first focusable view, which
        // could be one of the fields again. focusThief takes focus instead, and then the keyboard
        // is hidden.
        viewBinding.focusThief.requestFocus()
        hideKeyboard(this, viewBinding)
    }

    private fun bindState(state: TrellisState) {
        viewBinding.content.top.also {
            // The values here usually came from the fields' own listeners, so each edit returns to
            // its field through this path.
            it.trellis.updateIfDifferent(state.trellis)
            it.gap.updateIfDifferent(state.gap)
            it.totalLength.updateIfDifferent(state.totalLength)
            it.gapsOnEnds.updateIfDifferent(state.gapsOnEnds)
            // Exactly one button is checked for modes 0, 1 and 2. Any other value leaves all three
            // unchecked.
            it.roundDown.isChecked = state.roundMode == 0
            it.roundAuto.isChecked = state.roundMode == 1
            it.roundUp.isChecked = state.roundMode == 2
        }

        // Results appear only for a non-null result with a positive rounded count. For example, a
        // count of 0 hides the calculations panel and clears both output views.
        state.result.also { result ->
            if (result != null && result.numberOfTrellisesRounded > 0) {
                viewBinding.content.top.also {
                    it.trellisesView.setValue(result.numberOfTrellisesRounded.toString())
                    // The gap is shown to the nearest whole millimetre, so 3.6 is shown as "4".
                    it.gapView.setValue(result.gap.roundToInt().toString())
                }
                viewBinding.content.bottom.calculations.visibility = View.VISIBLE
            } else {
                viewBinding.content.bottom.calculations.visibility = View.GONE
                viewBinding.content.top.also {
                    it.trellisesView.setValue(null)
                    it.gapView.setValue(null)
                }
            }
        }
    }

    private fun bindMeasures(measures: List<MeasureItem>) {
        // post defers the replacement to a later turn of the view's message queue instead of
        // changing the adapter during the current call.
        viewBinding.content.bottom.measures.post {
            measuresAdapter.replaceAll(measures)
        }
    }
}
