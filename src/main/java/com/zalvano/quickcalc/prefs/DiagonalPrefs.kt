/*
 * Holds one string, state, in the private "DiagonalPrefs" file; it reads back as "{}" until first
 * written.
 */
package com.zalvano.quickcalc.prefs

import android.content.Context
import android.content.SharedPreferences

class DiagonalPrefs(ctx: Context, preferences: SharedPreferences = ctx.getSharedPreferences(
        "DiagonalPrefs", Context.MODE_PRIVATE)) {
    var state by preferences.delegates.string("{}", "state")
}
