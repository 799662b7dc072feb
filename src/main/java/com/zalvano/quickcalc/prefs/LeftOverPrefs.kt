/*
 * Holds panel width, total length and a start mode in the private "LeftOverPrefs" file, with
 * defaults of "600" and "4000" for the two lengths. The mode is stored as its enum name string.
 */
package com.zalvano.quickcalc.prefs

import android.content.Context
import android.content.SharedPreferences
import com.zalvano.quickcalc.model.StartMode

class LeftOverPrefs(ctx: Context, preferences: SharedPreferences = ctx.getSharedPreferences(
        "LeftOverPrefs", Context.MODE_PRIVATE)) {
    var panelWidth by preferences.delegates.string("600", "panelWidth")
    var totalLength by preferences.delegates.string("4000", "totalLength")
    private var _startMode by preferences.delegates.string("CENTER_ON_CENTER", "startMode")
    /**
     * Any stored name that valueOf rejects, such as an unknown or misspelled one, reads back as
     * CENTER_ON_CENTER, which is also the stored default.
     */
    var startMode: StartMode
        get() = try {
            StartMode.valueOf(_startMode)
        } catch (e: IllegalArgumentException){
            StartMode.CENTER_ON_CENTER
        }
        set(value) { _startMode = value.name }
}
