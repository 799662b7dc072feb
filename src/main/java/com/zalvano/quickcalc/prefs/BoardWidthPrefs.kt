/*
 * Holds a set of board width strings in the private "BoardWidthPrefs" file; the five preset widths
 * are returned until a set is stored.
 */
package com.zalvano.quickcalc.prefs

import android.content.Context
import android.content.SharedPreferences

class BoardWidthPrefs(ctx: Context, preferences: SharedPreferences = ctx.getSharedPreferences(
        "BoardWidthPrefs", Context.MODE_PRIVATE)) {
    var boardWidths by preferences.delegates.stringSet(
            setOf("95", "98", "123", "148", "170"), "boardWidths")
}
