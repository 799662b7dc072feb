/*
 * Applies the user's saved theme before the activity is built, and recreates the activity if that
 * setting has changed by the time it resumes; subclasses can use the loaded settingsPrefs.
 */
package com.zalvano.quickcalc.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.model.Theme
import com.zalvano.quickcalc.prefs.SettingsPrefs

open class AppActivity : AppCompatActivity() {
    protected lateinit var settingsPrefs: SettingsPrefs

    /**
     * This is the theme in use since creation. onResume compares it with the stored setting.
     */
    private var appliedTheme: Theme = Theme.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        settingsPrefs = SettingsPrefs(this)

        appliedTheme = settingsPrefs.theme

        setTheme(
            when (settingsPrefs.theme) {
                Theme.DEFAULT -> R.style.AppTheme
                Theme.BOSH -> R.style.AppTheme_Bosch
                Theme.BOSCH_PRO -> R.style.AppTheme_BoschPro
                Theme.HIKOKI -> R.style.AppTheme_Hikoki
                Theme.MAKITA -> R.style.AppTheme_Makita
                Theme.MILWAUKEE -> R.style.AppTheme_Milwaukee
                Theme.RYOBI -> R.style.AppTheme_Ryobi
                Theme.DEWALT -> R.style.AppTheme_DeWalt
                Theme.BARBIE -> R.style.AppTheme_Barbie
            }
        )

        // setTheme has to run before super.onCreate so the chosen style applies to all views
        // created later.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // If the theme changed while this activity was paused, recreate() runs onCreate again with
        // the new style.
        if (appliedTheme != settingsPrefs.theme) {
            recreate()
        }
    }
}
