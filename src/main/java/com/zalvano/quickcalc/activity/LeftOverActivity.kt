/*
 * Runs a leftover calculator screen: the user enters a board width and a total length and picks
 * one of three start modes. Each change goes straight to LeftOverActivityViewModel. Every state
 * from the view model's stateFlow comes back through bindState, which rewrites the inputs, the
 * mode selection and the whole-board and leftover outputs. clearInputFocus runs on enter and
 * before each mode change, so the keyboard closes and the inputs are no longer being edited. The
 * options menu adds a help dialog.
 */
package com.zalvano.quickcalc.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.adapter.BoardWidthAdapter
import com.zalvano.quickcalc.adapter.MeasureItemAdapter
import com.zalvano.quickcalc.databinding.LeftOverActivityBinding
import com.zalvano.quickcalc.ext.collectWhenStarted
import com.zalvano.quickcalc.ext.hideKeyboard
import com.zalvano.quickcalc.model.StartMode
import com.zalvano.quickcalc.util.themeColor
import com.zalvano.quickcalc.viewmodel.LeftOverActivityViewModel
import com.zalvano.quickcalc.viewmodel.LeftOverState
import kotlin.math.roundToInt

class LeftOverActivity : AppActivity() {

    private lateinit var viewBinding: LeftOverActivityBinding

    private val viewModel: LeftOverActivityViewModel by viewModels()

    private lateinit var measuresAdapter: MeasureItemAdapter

    private lateinit var boardWidthAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        measuresAdapter = MeasureItemAdapter(this).apply {
            listener = { _, _, _ ->
                clearInputFocus()
            }
        }
        boardWidthAdapter = BoardWidthAdapter(this)
        viewBinding = LeftOverActivityBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        // Tints the toolbar's up arrow with the theme's primary text color, so it follows the
        // theme rather than the icon's own color.
        viewBinding.toolbar.setNavigationIconTint(
            themeColor(android.R.attr.textColorPrimary)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(viewBinding.content.top) {
            boardWidth.setAdapter(boardWidthAdapter)
            boardWidth.setAfterValueChangedListener { newValue ->
                viewModel.setBoardWidth(newValue)
            }
            totalLength.setAfterValueChangedListener { newValue ->
                viewModel.setTotalLength(newValue)
            }
            // Adds a six-character cap to the filters already on the total length field. A seventh
            // typed character is dropped, so the largest whole value that can be typed is 999999.
            totalLength.valueView.filters += InputFilter.LengthFilter(6)
            boardWidth.setOnEnterListener {
                clearInputFocus()
            }
            totalLength.setOnEnterListener {
                clearInputFocus()
            }
            // Each mode button closes the keyboard before switching mode. bindState then sets
            // every mode control's checked flag from the new state.
            edgeOnStart.setOnClickListener {
                clearInputFocus()
                viewModel.setStartMode(StartMode.EDGE_ON_START)
            }
            centerOnCenter.setOnClickListener {
                clearInputFocus()
                viewModel.setStartMode(StartMode.CENTER_ON_CENTER)
            }
            edgeOnCenter.setOnClickListener {
                clearInputFocus()
                viewModel.setStartMode(StartMode.EDGE_ON_CENTER)
            }
        }

        // bindState draws each emitted state. This call comes after all listeners are attached.
        collectWhenStarted(viewModel.stateFlow) { bindState(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help_options_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Help opens a dialog with the leftover help text, and its close button only dismisses
            // it. The method still returns the superclass result for this item.
            R.id.action_help -> {
                AlertDialog.Builder(this)
                    .setTitle(R.string.help)
                    .setMessage(R.string.left_over_help_message)
                    .setPositiveButton(R.string.close) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears focus from both inputs and gives it to focusThief. After clearFocus, Android may hand
     * focus to the first focusable view, which could be an input again. The keyboard is hidden
     * afterwards.
     */
    private fun clearInputFocus() {
        with(viewBinding) {
            with(content.top) {
                boardWidth.clearFocus()
                totalLength.clearFocus()
            }
            focusThief.requestFocus()
            hideKeyboard(this)
        }
    }

    private fun bindState(state: LeftOverState) {
        with(viewBinding.content.top) {
            boardWidth.updateIfDifferent(state.boardWidth)
            totalLength.updateIfDifferent(state.totalLength)
            // Checks the control that matches state.startMode and unchecks the other two.
            edgeOnStart.isChecked = state.startMode == StartMode.EDGE_ON_START
            centerOnCenter.isChecked = state.startMode == StartMode.CENTER_ON_CENTER
            edgeOnCenter.isChecked = state.startMode == StartMode.EDGE_ON_CENTER

            // A null wholeBoards gives the output a null value instead of a number.
            boardsView.value = state.wholeBoards?.toString()
            // Leftover is rounded to the nearest whole number: 37.6 shows "38" and 37.4 shows
            // "37". A null leftover stays null.
            leftOverLastView.value = state.leftOver?.roundToInt()?.toString()
            // EDGE_ON_START gets the last-panel label. The other modes share the end-panels label.
            leftOverLastView.label = when (state.startMode) {
                StartMode.EDGE_ON_START -> getString(R.string.width_last_panel)
                else -> getString(R.string.width_end_panels)
            }
        }
    }
}
