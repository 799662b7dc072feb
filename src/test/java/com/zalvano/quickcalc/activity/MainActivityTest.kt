/*
 * Checks that MainActivity's six calculator buttons and its settings menu item each start the
 * right activity, and that the ruler follows the showRuler setting whenever the screen resumes.
 */
package com.zalvano.quickcalc.activity

import android.view.View
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.prefs.SettingsPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun buttonsOpenTheCalculatorsAndTheMenuOpensSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = mapOf(
            R.id.panelling_button to PanellingActivity::class.java,
            R.id.amount_button to AmountActivity::class.java,
            R.id.diagonal_button to DiagonalActivity::class.java,
            R.id.trellis_button to TrellisActivity::class.java,
            R.id.left_over_button to LeftOverActivity::class.java,
            R.id.protractor_button to ProtractorActivity::class.java,
        )
        // Robolectric's nextStartedActivity removes the intent it returns, so checking after each
        // click pairs every button with the one intent its click started.
        for ((button, screen) in screens) {
            activity.findViewById<View>(button)!!.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component?.className)
        }

        shadowOf(activity).clickMenuItem(R.id.action_settings)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun rulerShowsWhileTheSettingIsOn() {
        // Written before the activity is built, so the very first read already finds the ruler
        // off.
        SettingsPrefs(context).showRuler = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val ruler = controller.get().findViewById<View>(R.id.ruler)!!
        assertEquals(View.GONE, ruler.visibility)

        // The setting is read again when the screen comes back, as after a visit to Settings.
        SettingsPrefs(context).showRuler = true
        // No recreation here: the same ruler view changes its visibility.
        controller.pause().resume()
        assertEquals(View.VISIBLE, ruler.visibility)
    }
}
