/*
 * Turns entries of one SharedPreferences file into Kotlin property delegates, one factory per
 * value type, all built by the private delegate helper from a read lambda and an Editor write
 * lambda. Nothing is cached, so a change made by any other writer to the file shows up on the next
 * read.
 */
package com.zalvano.quickcalc.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Read/write property delegates backed by [preferences]: each read asks the preferences file, each
 * write is applied to it at once.
 */
class SharedPreferenceDelegates(private val preferences: SharedPreferences) {

    fun string(default: String, key: String): ReadWriteProperty<Any, String> =
        delegate({ preferences.getString(key, default) ?: default }) { putString(key, it) }

    fun int(default: Int, key: String): ReadWriteProperty<Any, Int> =
        delegate({ preferences.getInt(key, default) }) { putInt(key, it) }

    fun boolean(default: Boolean, key: String): ReadWriteProperty<Any, Boolean> =
        delegate({ preferences.getBoolean(key, default) }) { putBoolean(key, it) }

    fun stringSet(default: Set<String>, key: String): ReadWriteProperty<Any, Set<String>> =
        delegate({ preferences.getStringSet(key, default)?.toSet() ?: default }) { putStringSet(key, it) }

    private fun <T> delegate(
        read: () -> T,
        write: SharedPreferences.Editor.(T) -> Unit
    ) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = read()

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            // apply() updates the in-memory values before it returns, so a get right after a set
            // already sees the new value; the write to disk follows in the background.
            preferences.edit().apply { write(value) }.apply()
        }
    }
}
