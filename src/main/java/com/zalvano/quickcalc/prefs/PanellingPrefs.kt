/*
 * Holds the board sizes, overlap, total length, a rounding mode and a measures list in the private
 * "PanellingPrefs" file, each with a default.
 */
package com.zalvano.quickcalc.prefs

import android.content.Context
import android.content.SharedPreferences

class PanellingPrefs(ctx: Context, preferences: SharedPreferences = ctx.getSharedPreferences(
        "PanellingPrefs", Context.MODE_PRIVATE)) {
    var underBoard by preferences.delegates.string("148", "underBoard")
    var overBoard by preferences.delegates.string("148", "overBoard")
    var boardOverlap by preferences.delegates.string("25", "boardOverlap")
    var totalLength by preferences.delegates.string("3500", "totalLength")
    /**
     * Stored as a plain int, so this class puts no limit on which values are allowed.
     */
    var roundMode by preferences.delegates.int(1, "roundMode")
    /**
     * The whole list is one string, which reads back as "[]" until first written.
     */
    var measures by preferences.delegates.string("[]", "measures")
}
