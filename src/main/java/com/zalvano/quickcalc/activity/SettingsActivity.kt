/*
 * Lets the user pick a color theme, toggle the ruler and edit a list of board widths, saving each
 * change to preferences at once. A theme tap goes through changeTheme, which stores the theme and
 * then re-marks the selected button with bindTeamSelectionButton. Board widths are kept as a set
 * of strings in BoardWidthPrefs. Every add or remove writes a new set and then refills the adapter
 * from getBoardWidths, so the list shown matches the stored set in numeric order.
 */
package com.zalvano.quickcalc.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.adapter.SettingsBoardWidthAdapter
import com.zalvano.quickcalc.databinding.SettingsActivityBinding
import com.zalvano.quickcalc.model.Theme
import com.zalvano.quickcalc.prefs.BoardWidthPrefs
import com.zalvano.quickcalc.prefs.SettingsPrefs
import com.zalvano.quickcalc.util.themeColor

class SettingsActivity : AppActivity() {

    private lateinit var boardWidthAdapter: SettingsBoardWidthAdapter
    private lateinit var boardWidthPrefs: BoardWidthPrefs
    private lateinit var viewBinding: SettingsActivityBinding
    /**
     * One drawable shared by all the theme buttons; only the selected theme's button carries it,
     * and the rest get null.
     */
    private var selectedForegroundDrawable: Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded before bindTeamSelectionButton runs below, because that method assigns it.
        selectedForegroundDrawable = AppCompatResources.getDrawable(this@SettingsActivity, R.drawable.team_button_foreground)
        viewBinding = SettingsActivityBinding.inflate(layoutInflater)
        boardWidthPrefs = BoardWidthPrefs(this@SettingsActivity)
        boardWidthAdapter = SettingsBoardWidthAdapter(context = this@SettingsActivity)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        viewBinding.toolbar.setNavigationIconTint(this@SettingsActivity.themeColor(attrId = android.R.attr.textColorPrimary))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewBinding.cqc.setOnClickListener { changeTheme(theme = Theme.DEFAULT) }
        viewBinding.homebosch.setOnClickListener { changeTheme(theme = Theme.BOSH) }
        viewBinding.bosch.setOnClickListener { changeTheme(theme = Theme.BOSCH_PRO) }
        viewBinding.dewalt.setOnClickListener { changeTheme(theme = Theme.DEWALT) }
        viewBinding.hikoki.setOnClickListener { changeTheme(theme = Theme.HIKOKI) }
        viewBinding.makita.setOnClickListener { changeTheme(theme = Theme.MAKITA) }
        viewBinding.milwaukee.setOnClickListener { changeTheme(theme = Theme.MILWAUKEE) }
        viewBinding.ryobi.setOnClickListener { changeTheme(theme = Theme.RYOBI) }
        viewBinding.barbie.setOnClickListener { changeTheme(theme = Theme.BARBIE) }

        // Marks the stored theme's button when the screen opens, before any tap.
        bindTeamSelectionButton(theme = settingsPrefs.theme)

        viewBinding.rulerSwitch.isChecked = settingsPrefs.showRuler
        // Saves on every change, including the changes made by toggle() when the row is clicked
        // below.
        viewBinding.rulerSwitch.setOnCheckedChangeListener { _, isChecked -> settingsPrefs.showRuler = isChecked }
        // Tapping anywhere on the row flips the switch, which in turn fires the listener above.
        viewBinding.rulerSetting.setOnClickListener { viewBinding.rulerSwitch.toggle() }
        viewBinding.licenses.setOnClickListener { startActivity(Intent(this@SettingsActivity, OssLicensesMenuActivity::class.java)) }
        viewBinding.rulerFontAttribution.setOnClickListener { startActivity(Intent(this@SettingsActivity, OflActivity::class.java)) }

        viewBinding.boardWidths.layoutManager = FlexboxLayoutManager(this@SettingsActivity)
        viewBinding.boardWidths.adapter = boardWidthAdapter
        boardWidthAdapter.replaceAll(widths = getBoardWidths())
        // Tapping a width removes it. A copy of the stored set without that value is assigned
        // back, so the write goes through the boardWidths setter, and then the list is rebuilt.
        boardWidthAdapter.listener = { _, _, data ->
            boardWidthPrefs.boardWidths = boardWidthPrefs.boardWidths.toMutableSet().apply { remove(data) }
            boardWidthAdapter.replaceAll(widths = getBoardWidths())
        }

        // The keyboard's Done action reuses the add button's click handler; returning true
        // consumes the action, and false leaves other actions to the default handling.
        viewBinding.newBoardWidth.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding.addBoardWidth.performClick()
                true
            } else {
                false
            }
        }

        viewBinding.addBoardWidth.setOnClickListener {
            val newWidth = viewBinding.newBoardWidth.text.toString()

            // Only text that parses as an Int is stored, kept as typed, and adding a width already
            // present leaves the set unchanged. The field is cleared only on success, so rejected
            // input stays for editing.
            if (newWidth.toIntOrNull() != null) {
                boardWidthPrefs.boardWidths = boardWidthPrefs.boardWidths.toMutableSet().apply { add(newWidth) }
                boardWidthAdapter.replaceAll(widths = getBoardWidths())
                viewBinding.newBoardWidth.setText("")
            }
        }
    }

    /**
     * Sorts by numeric value rather than by text, so {"100", "25", "8"} gives 8, 25, 100, where a
     * text sort would give 100, 25, 8. Entries that don't parse have a null key and sort first.
     */
    private fun getBoardWidths(): List<String> = boardWidthPrefs.boardWidths.sortedBy { it.toIntOrNull() }

    private fun changeTheme(theme: Theme) {
        // Writes the theme through a new SettingsPrefs for this context, then moves the selection
        // marker to match.
        SettingsPrefs(context = this@SettingsActivity).theme = theme
        bindTeamSelectionButton(theme = theme)
    }

    private fun bindTeamSelectionButton(theme: Theme) {
        // takeIf returns the drawable only for the matching theme and null otherwise, which clears
        // any earlier marker, so exactly one of these nine buttons is marked when the theme
        // matches one of them.
        viewBinding.cqc.foreground = selectedForegroundDrawable.takeIf { theme == Theme.DEFAULT }
        viewBinding.homebosch.foreground = selectedForegroundDrawable.takeIf { theme == Theme.BOSH }
        viewBinding.bosch.foreground = selectedForegroundDrawable.takeIf { theme == Theme.BOSCH_PRO }
        viewBinding.dewalt.foreground = selectedForegroundDrawable.takeIf { theme == Theme.DEWALT }
        viewBinding.hikoki.foreground = selectedForegroundDrawable.takeIf { theme == Theme.HIKOKI }
        viewBinding.makita.foreground = selectedForegroundDrawable.takeIf { theme == Theme.MAKITA }
        viewBinding.milwaukee.foreground = selectedForegroundDrawable.takeIf { theme == Theme.MILWAUKEE }
        viewBinding.ryobi.foreground = selectedForegroundDrawable.takeIf { theme == Theme.RYOBI }
        viewBinding.barbie.foreground = selectedForegroundDrawable.takeIf { theme == Theme.BARBIE }
    }
}
