/*
 * Runs a panelling calculator screen: four input fields (under-board width, over-board width,
 * board overlap, total length) and three rounding buttons send each edit to the view model, and
 * the screen redraws only from what the view model emits. The view model's state flow drives the
 * inputs, the round-mode checks, the result fields and the meta text, while its measures flow
 * fills a flexbox list. Pressing Enter, a round button or a measure item goes through
 * clearInputFocus. Measures are saved on every pause.
 */
package com.zalvano.quickcalc.activity

import android.os.Bundle
import android.text.InputFilter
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
import com.zalvano.quickcalc.databinding.PanellingActivityBinding
import com.zalvano.quickcalc.ext.collectWhenStarted
import com.zalvano.quickcalc.ext.hideKeyboard
import com.zalvano.quickcalc.model.MeasureItem
import com.zalvano.quickcalc.util.themeColor
import com.zalvano.quickcalc.viewmodel.PanellingActivityViewModel
import com.zalvano.quickcalc.viewmodel.PanellingState
import kotlin.math.roundToInt

class PanellingActivity : AppActivity() {

    private val viewModel by viewModels<PanellingActivityViewModel>()

    private lateinit var measuresAdapter: MeasureItemAdapter

    private lateinit var boardWidthAdapter: ArrayAdapter<String>

    private lateinit var viewBinding: PanellingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener ignores its three arguments and only drops input focus and the keyboard.
        measuresAdapter = MeasureItemAdapter(this).apply {
            listener = { _, _, _ -> clearInputFocus() }
        }
        // The same adapter instance backs both board-width fields below.
        boardWidthAdapter = BoardWidthAdapter(this)

        viewBinding = PanellingActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationIconTint(themeColor(android.R.attr.textColorPrimary))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.content.top.apply {
            boardWidthUnder.setAdapter(boardWidthAdapter)
            boardWidthOver.setAdapter(boardWidthAdapter)

            boardWidthUnder.setAfterValueChangedListener { viewModel.setUnderBoard(it) }
            boardWidthOver.setAfterValueChangedListener { viewModel.setOverBoard(it) }

            boardOverlap.setAfterValueChangedListener { viewModel.setBoardOverlap(it) }
            totalLength.setAfterValueChangedListener { viewModel.setTotalLength(it) }

            // Appends to the existing filters instead of replacing them, so earlier filters stay
            // and the total length is capped at six characters.
            totalLength.valueView.filters =
                totalLength.valueView.filters + InputFilter.LengthFilter(6)

            boardWidthUnder.setOnEnterListener { clearInputFocus() }
            boardWidthOver.setOnEnterListener { clearInputFocus() }
            boardOverlap.setOnEnterListener { clearInputFocus() }
            totalLength.setOnEnterListener { clearInputFocus() }

            // The codes 0, 1 and 2 must match the checks in bindState; renumbering one side
            // without the other leaves the wrong button checked.
            roundDown.setOnClickListener { clearInputFocus().also { viewModel.setRoundMode(0) } }
            roundAuto.setOnClickListener { clearInputFocus().also { viewModel.setRoundMode(1) } }
            roundUp.setOnClickListener { clearInputFocus().also { viewModel.setRoundMode(2) } }
        }

        viewBinding.content.bottom.apply {
            measures.layoutManager = FlexboxLayoutManager(this@PanellingActivity)
            measures.adapter = measuresAdapter
        }

        // Collection starts only after every listener and adapter is wired, so the first emitted
        // state lands on fully set-up views.
        collectWhenStarted(viewModel.stateFlow, ::bindState)
        collectWhenStarted(viewModel.measuresFlow, ::bindMeasures)
    }

    override fun onPause() {
        super.onPause()
        viewModel.saveMeasures()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help_options_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_help) {
            AlertDialog
                .Builder(this)
                .setTitle(R.string.help)
                .setMessage(R.string.panelling_help_message)
                .setPositiveButton(R.string.close) { di, _ -> di.dismiss() }
                .show()
        }
        // Help is shown but the click still falls through to the superclass, whose result is
        // returned, so the home-up arrow is left to it.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clearing focus alone could let Android hand focus to another field; moving it to focusThief
     * first means the keyboard can then be hidden without a field taking it back.
     */
    private fun clearInputFocus() {
        with(viewBinding.content.top) {
            boardWidthUnder.clearFocus()
            boardWidthOver.clearFocus()
            boardOverlap.clearFocus()
            totalLength.clearFocus()
        }
        viewBinding.focusThief.requestFocus()
        hideKeyboard(viewBinding)
    }

    private fun bindState(state: PanellingState) {
        with(viewBinding.content) {
            top.boardWidthUnder.updateIfDifferent(state.underBoard)
            top.boardWidthOver.updateIfDifferent(state.overBoard)
            top.boardOverlap.updateIfDifferent(state.boardOverlap)
            top.totalLength.updateIfDifferent(state.totalLength)

            top.roundDown.isChecked = state.roundMode == 0
            top.roundAuto.isChecked = state.roundMode == 1
            top.roundUp.isChecked = state.roundMode == 2

            val result = state.result
            // Counts of two boards or fewer, or no count at all when the overlap leaves no spacing,
            // are treated as no result: the three result fields are cleared and the calculations
            // list is hidden.
            if (result != null && result.numberOfBoards > 2.0 && result.numberOfBoards.isFinite()) {
                // Only the board count uses the rounded value; spacing and overlap are rounded
                // here, e.g. cc 87.4 becomes "87".
                top.boardsView.value = result.numberOfBoardsRounded.toString()
                top.ccView.value = result.cc.roundToInt().toString()
                top.overlapView.value = result.overlap.roundToInt().toString()

                bottom.calculations.visibility = View.VISIBLE
            } else {
                bottom.calculations.visibility = View.GONE
                top.boardsView.value = null
                top.ccView.value = null
                top.overlapView.value = null
            }
            // Always set, even without a result: a null result prints "0.00" and "0", and 7.456
            // boards print "7.46". String.format uses the default locale, so the decimal separator
            // may be a comma.
            top.metaView.text = getString(
                R.string.panelling_meta_text,
                String.format("%.2f", result?.numberOfBoards ?: 0.0),
                String.format("%.0f", result?.targetCc ?: 0.0)
            )
        }
    }

    private fun bindMeasures(measures: List<MeasureItem>) {
        // Post the adapter update to the recycler's message queue.
        viewBinding.content.bottom.measures.post {
            // Runs later on the UI thread through the recycler's message queue rather than inside
            // the flow callback.
            measuresAdapter.replaceAll(measures)
        }
    }
}
