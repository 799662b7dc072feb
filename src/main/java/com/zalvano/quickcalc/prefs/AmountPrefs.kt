/*
 * Holds four string settings (board width, area, waste and a shopping cart) in the private
 * "AmountPrefs" file, each read and written through a delegate that supplies a default.
 */
package com.zalvano.quickcalc.prefs

import android.content.Context
import android.content.SharedPreferences

class AmountPrefs(ctx: Context, preferences: SharedPreferences = ctx.getSharedPreferences(
        "AmountPrefs", Context.MODE_PRIVATE)) {
    var boardWidth by preferences.delegates.string("148", "boardWidth")
    var area by preferences.delegates.string("20", "area")
    var waste by preferences.delegates.string("10", "waste")
    /**
     * The whole cart is one string, which reads back as "[]" until it is first written.
     */
    var shoppingCart by preferences.delegates.string("[]", "shoppingCart")
}
