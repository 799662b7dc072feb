/*
 * Holds the theme and a ruler flag in the private "SettingsPrefs" file; the theme is kept as its
 * enum name under "themeKey".
 */
package com.zalvano.quickcalc.prefs

import android.content.Context
import android.content.SharedPreferences
import com.zalvano.quickcalc.model.Theme

class SettingsPrefs(context: Context, preferences: SharedPreferences = context
.getSharedPreferences("SettingsPrefs", Context.MODE_PRIVATE)) {
    private var _theme by preferences.delegates.string("DEFAULT", "themeKey")
    /**
     * Any stored name that valueOf rejects reads back as Theme.DEFAULT. Writes store value.name,
     * so the value read back is the same theme.
     */
    var theme:Theme
        get() {
            return try {
                Theme.valueOf(_theme)
            } catch (e: IllegalArgumentException){
                Theme.DEFAULT
            }
        }
        set(value) {
            _theme = value.name
        }
    /**
     * True until it is first written.
     */
    var showRuler by preferences.delegates.boolean(true, "showRuler")
}
