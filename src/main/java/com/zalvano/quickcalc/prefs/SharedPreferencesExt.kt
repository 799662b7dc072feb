package com.zalvano.quickcalc.prefs

import android.content.SharedPreferences

/**
 * Wraps these preferences in a [SharedPreferenceDelegates]
 * @return the delegates
 */
val SharedPreferences.delegates: SharedPreferenceDelegates
    get() = SharedPreferenceDelegates(this)
