package com.zalvano.quickcalc

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvano.quickcalc.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app the way the launcher does, under Robolectric (the app's host here), and prints
 * what the main screen shows: `mvn test -Dtest=StartApp`. Not one of the tests (its name doesn't
 * end in Test).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("${activity.javaClass.simpleName}: ${activity.title}")
        print(activity.window.decorView, "")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = if (view.id != View.NO_ID && view.id ushr 24 == 0x7f) " #" + view.resources.getResourceEntryName(view.id) else ""
        val shown = id.isNotEmpty() || text.isNotEmpty()
        if (shown) println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), if (shown) "$indent  " else indent) }
    }
}
