/*
 * Shows five numeric inputs (a, b, c, alpha, beta) and keeps them in step with a view model. Each
 * input's value changes go to the view model through its own setter. The view model's state flow
 * comes back through bindState, which writes the user's input into enabled fields and the computed
 * result into disabled ones. Pressing enter or the clear button moves focus to a separate holder
 * view and hides the keyboard, and the help menu item opens a dialog.
 */
package com.zalvano.quickcalc.activity

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.databinding.DiagonalActivityBinding
import com.zalvano.quickcalc.ext.collectWhenStarted
import com.zalvano.quickcalc.ext.hideKeyboard
import com.zalvano.quickcalc.util.themeColor
import com.zalvano.quickcalc.viewmodel.DiagonalActivityViewModel
import com.zalvano.quickcalc.viewmodel.DiagonalState

class DiagonalActivity : AppActivity() {

    private val viewModel: DiagonalActivityViewModel by viewModels()
    /**
     * Assigned in onCreate and read by clearInputFocus and bindState, so neither may run before
     * onCreate has inflated the layout.
     */
    private lateinit var viewBinding: DiagonalActivityBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DiagonalActivityBinding.inflate(this.layoutInflater)
        val view = viewBinding.root
        setContentView(view)
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationIconTint(
            themeColor(this, android.R.attr.textColorPrimary)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val contentTopPanel = viewBinding.content.top

        // listen to changes in the views
        contentTopPanel.inputA.setAfterValueChangedListener { viewModel.setA(it) }
        contentTopPanel.inputB.setAfterValueChangedListener { viewModel.setB(it) }
        contentTopPanel.inputC.setAfterValueChangedListener { viewModel.setC(it) }
        contentTopPanel.inputAlpha.setAfterValueChangedListener { viewModel.setAlpha(it) }
        contentTopPanel.inputBeta.setAfterValueChangedListener { viewModel.setBeta(it) }

        // clear focus when enter is pressed
        contentTopPanel.inputA.setOnEnterListener { clearInputFocus() }
        contentTopPanel.inputB.setOnEnterListener { clearInputFocus() }
        contentTopPanel.inputC.setOnEnterListener { clearInputFocus() }
        contentTopPanel.inputAlpha.setOnEnterListener { clearInputFocus() }
        contentTopPanel.inputBeta.setOnEnterListener { clearInputFocus() }

        // clear all values from views
        contentTopPanel.clearButton.setOnClickListener {
            // The views are not emptied here directly; they change only through the states that
            // bindState receives.
            viewModel.clearInputs()
            clearInputFocus()
        }

        // collect the viewModels state
        collectWhenStarted(this, viewModel.stateFlow) { bindState(it) }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help_options_menu, menu)
        // The help menu is inflated into the given menu before the base result is returned.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle help item selection
        when (item.itemId) {
            R.id.action_help -> {
                // show dialog
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.help)
                    .setMessage(R.string.diagonal_help_message)
                    .setPositiveButton(R.string.close) { dialog, _ ->
                        // User closed the dialog
                        dialog.dismiss()
                    }
                builder.show()
            }
        }

        // can't forget to call base class method
        return super.onOptionsItemSelected(item)
    }

    // remove focus from the views
    private fun clearInputFocus() {
        // move the focus to a view that can hold it - so removing focus from anything else
        val content = viewBinding.content
        content.top.inputA.clearFocus()
        content.top.inputB.clearFocus()
        content.top.inputC.clearFocus()
        // Requesting focus on focusThief takes focus from whichever input held it, including alpha
        // and beta, which are not cleared above.
        viewBinding.focusThief.requestFocus()
        hideKeyboard(this, viewBinding)
    }

    private fun bindState(state: DiagonalState) {

        Log.e("STATE", state.toString())

        val contentTopPanel = viewBinding.content.top

        // An enabled field holds the user's own input and is rewritten only when the view's value
        // differs from aIn, so a state caused by the user's typing leaves the field alone. A
        // disabled field always shows the computed result: with aEnabled false, inputA receives
        // aResult on every state.
        if (state.aEnabled && state.aIn != contentTopPanel.inputA.value) {
            contentTopPanel.inputA.value = state.aIn
        } else if (!state.aEnabled) {
            contentTopPanel.inputA.value = state.aResult
        }

        if (state.bEnabled && state.bIn != contentTopPanel.inputB.value) {
            contentTopPanel.inputB.value = state.bIn
        } else if (!state.bEnabled) {
            contentTopPanel.inputB.value = state.bResult
        }

        if (state.cEnabled && state.cIn != contentTopPanel.inputC.value) {
            contentTopPanel.inputC.value = state.cIn
        } else if (!state.cEnabled) {
            contentTopPanel.inputC.value = state.cResult
        }

        if (state.alphaEnabled && state.alphaIn != contentTopPanel.inputAlpha.value) {
            contentTopPanel.inputAlpha.value = state.alphaIn
        } else if (!state.alphaEnabled) {
            contentTopPanel.inputAlpha.value = state.alphaResult
        }

        if (state.betaEnabled && state.betaIn != contentTopPanel.inputBeta.value) {
            contentTopPanel.inputBeta.value = state.betaIn
        } else if (!state.betaEnabled) {
            contentTopPanel.inputBeta.value = state.betaResult
        }

        // Enabled flags are applied after the values, so a field that has just been disabled
        // already shows its result.
        contentTopPanel.inputA.isEnabled = state.aEnabled
        contentTopPanel.inputB.isEnabled = state.bEnabled
        contentTopPanel.inputC.isEnabled = state.cEnabled
        contentTopPanel.inputAlpha.isEnabled = state.alphaEnabled
        contentTopPanel.inputBeta.isEnabled = state.betaEnabled

        val bottomPanel = viewBinding.content.bottom

        // if button is clicked, focus on relevant input if enabled
        bottomPanel.buttonA.setOnClickListener {
            if (state.aEnabled) {
                contentTopPanel.inputA.requestFocus()
            }
        }
        bottomPanel.buttonB.setOnClickListener {
            if (state.bEnabled) {
                contentTopPanel.inputB.requestFocus()
            }
        }
        bottomPanel.buttonC.setOnClickListener {
            if (state.cEnabled) {
                contentTopPanel.inputC.requestFocus()
            }
        }
        bottomPanel.buttonAlpha.setOnClickListener {
            if (state.alphaEnabled) {
                contentTopPanel.inputAlpha.requestFocus()
            }
        }
        bottomPanel.buttonBeta.setOnClickListener {
            if (state.betaEnabled) {
                contentTopPanel.inputBeta.requestFocus()
            }
        }
    }
}
