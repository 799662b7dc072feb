/*
 * Shows the amount screen in Compose. State from an activity-scoped view model is drawn by
 * AmountScreen, its events go back to the view model, and back navigation goes up to the parent
 * activity.
 */
package com.zalvano.quickcalc.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.core.app.NavUtils
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvano.quickcalc.screen.AmountScreen
import com.zalvano.quickcalc.viewmodel.AmountScreenViewModel

class AmountActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegate is lazy, so the view model is created on first access and outlives
        // configuration changes.
        val viewModel: AmountScreenViewModel by viewModels()
        val stateFlow = viewModel.stateFlow

        setContent {
            // Collection pauses while the activity is below STARTED, so the screen only updates
            // while visible.
            val viewState by stateFlow.collectAsStateWithLifecycle()
            AmountScreen(
                viewState = viewState,
                onViewEvent = viewModel::onEvent,
                onNavigateBack = { NavUtils.navigateUpFromSameTask(this) }
            )
        }
    }
}
