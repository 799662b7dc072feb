/*
 * Drives the settings screen through Robolectric and checks that each change reaches the
 * preferences and the screens that read them. Helpers open settings from the main screen's menu,
 * read and extend the board-width list, and take the next started intent. openSettings sets the
 * shared settings field that every other helper reads, so each test calls it first. A started
 * intent is taken off the queue once, so each started() call follows exactly one tap that starts
 * an activity.
 */
package com.zalvano.quickcalc.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.adapter.SettingsBoardWidthAdapter
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.model.Theme
import com.zalvano.quickcalc.openFromMain
import com.zalvano.quickcalc.prefs.SettingsPrefs
import com.zalvano.quickcalc.util.themeColor
import com.zalvano.quickcalc.view.InputBoxView
import com.zalvano.quickcalc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    private lateinit var settings: SettingsActivity

    /**
     * The menu tap only records an intent on the main activity's shadow; nextStartedActivity takes
     * it off the queue, and setup() runs the new activity through to resumed.
     */
    private fun openSettings(main: MainActivity): ActivityController<SettingsActivity> {
        shadowOf(main).clickMenuItem(R.id.action_settings)
        return Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            .also { settings = it.get() }
    }

    /**
     * The adapter holds the widths as strings in display order, so the tests compare them as text.
     */
    private fun widths() = (settings.findViewById<RecyclerView>(R.id.board_widths)!!.adapter as SettingsBoardWidthAdapter).getAll()

    /**
     * The add button reads whatever the field holds, so the text is set before the click.
     */
    private fun addWidth(text: String) {
        settings.findViewById<TextView>(R.id.new_board_width)!!.text = text
        settings.findViewById<View>(R.id.add_board_width)!!.performClick()
    }

    private fun started() = shadowOf(settings).nextStartedActivity

    @Test
    fun themeRulerWidthsAndLicences() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val settingsController = openSettings(main.get())
        // Stops main as leaving it for settings would, so the later restart runs against the
        // changed preferences.
        main.pause().stop()

        settings.findViewById<View>(R.id.makita)!!.performClick()
        assertEquals(Theme.MAKITA, SettingsPrefs(context).theme)
        // The selected theme's row is the one given a foreground. The cqc row, which the fallback
        // test below shows marked under the default theme, has none.
        assertNotNull(settings.findViewById<View>(R.id.makita)!!.foreground)
        assertNull(settings.findViewById<View>(R.id.cqc)!!.foreground)

        settings.findViewById<View>(R.id.ruler_setting)!!.performClick()
        // A single tap leaves showRuler false, and the main screen's ruler is checked for this
        // below.
        assertFalse(SettingsPrefs(context).showRuler)

        addWidth("200")
        // The list starts with five widths, and 200 is larger than all of them, so it lands last.
        assertEquals(listOf("95", "98", "123", "148", "170", "200"), widths())
        // The RecyclerView lays out its rows after the adapter changes, so the holder is waited
        // for rather than assumed.
        waitFor { settings.findViewById<RecyclerView>(R.id.board_widths)!!.findViewHolderForAdapterPosition(1) != null }
        // The row at position 1 holds 98, and tapping it removes that width.
        settings.findViewById<RecyclerView>(R.id.board_widths)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("95", "123", "148", "170", "200"), widths())

        settings.findViewById<View>(R.id.licenses)!!.performClick()
        val licenses = Robolectric.buildActivity(OssLicensesMenuActivity::class.java, started()).setup().get()
        // One list row is expected for each line of the licences asset.
        assertEquals(context.assets.open("licenses.txt").reader().readLines().size,
            licenses.findViewById<ViewGroup>(android.R.id.content)!!.let { (it.getChildAt(0) as ListView).adapter.count })
        settings.findViewById<View>(R.id.ruler_font_attribution)!!.performClick()
        val ofl = Robolectric.buildActivity(OflActivity::class.java, started()).setup().get()
        // The content root holds a group whose first child shows the licence text.
        val notice = ofl.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        assertEquals(ofl.getString(R.string.ofl_text), (notice.getChildAt(0) as TextView).text.toString())

        // Back on the main screen: the new theme, without the ruler.
        settingsController.pause().stop()
        val oldMain = main.get()
        main.restart().start().resume()
        // Main must come back as a new instance, which shows it recreated itself for the new
        // theme. The old reference is kept only to tell the two instances apart.
        waitFor { main.get() !== oldMain }
        val newMain = main.get()
        assertEquals(context.getColor(R.color.theme_makita), themeColor(newMain, R.attr.colorPrimary))
        assertEquals(View.GONE, newMain.findViewById<View>(R.id.ruler)!!.visibility)

        // The calculators offer the new width and not the removed one.
        val panelling = openFromMain(R.id.panelling_button, PanellingActivity::class.java).get()
        // The panelling dropdown is filled from the same saved list, so it must match widths()
        // after the removal: 200 is present and 98 is gone.
        val dropdown = panelling.findViewById<InputBoxView>(R.id.board_width_under)!!.valueView.adapter!!
        assertEquals(listOf("95", "123", "148", "170", "200"), (0 until dropdown.count).map { dropdown.getItem(it) })
    }

    @Test
    fun anUnknownSavedThemeFallsBackToTheDefault() {
        // Writes a theme name that no Theme value matches straight into the preferences file; mode
        // 0 is MODE_PRIVATE.
        context.getSharedPreferences("SettingsPrefs", 0).edit().putString("themeKey", "BOSH_PRO_MAX").commit()
        assertEquals(Theme.DEFAULT, SettingsPrefs(context).theme)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(context.getColor(R.color.theme_default), themeColor(main, R.attr.colorPrimary))
        settings = openSettings(main).get()
        // With the fallback in place, the default theme's row is the one marked as selected.
        assertNotNull(settings.findViewById<View>(R.id.cqc)!!.foreground)
    }

    @Test
    fun onlyWholeNumbersAreAddedOnceAndSortedByValue() {
        settings = openSettings(Robolectric.buildActivity(MainActivity::class.java).setup().get()).get()
        addWidth("abc")
        // Text that is no number is not added, and it stays in the field.
        assertEquals("abc", settings.findViewById<TextView>(R.id.new_board_width)!!.text.toString())
        // 12.5 is not a whole number, so it is rejected as well, and the next call overwrites the
        // field.
        addWidth("12.5")
        addWidth("1000")
        // 148 is already listed, so nothing is added, yet the field still ends empty.
        addWidth("148")
        assertEquals("", settings.findViewById<TextView>(R.id.new_board_width)!!.text.toString())
        // The list is sorted by value, so 1000 follows 170; text order would put it before 123.
        assertEquals(listOf("95", "98", "123", "148", "170", "1000"), widths())
    }
}
