/*
 * Holds the trellis calculator's inputs in the private "TrellisPrefs" file, each under its own key
 * with a default. Lengths are stored as strings, defaults included, while roundMode is an int; ctx
 * only opens the file when no preferences are passed in.
 */
package com.zalvano.quickcalc.prefs

import android.content.Context
import android.content.SharedPreferences

class TrellisPrefs(ctx: Context, preferences: SharedPreferences = ctx.getSharedPreferences(
        "TrellisPrefs", Context.MODE_PRIVATE)) {
    var trellis by preferences.delegates.string("48", "trellis")
    var gap by preferences.delegates.string("20", "gap")
    var totalLength by preferences.delegates.string("2000", "totalLength")
    var gapsOnEnds by preferences.delegates.boolean(false, "gapsOnEnds")
    var roundMode by preferences.delegates.int(1, "roundMode")
    /**
     * Measures are held as one string, starting from "[]".
     */
    var measures by preferences.delegates.string("[]", "measures")
}
