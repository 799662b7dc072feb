package com.zalvano.quickcalc

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.zalvano.quickcalc.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

val context: Context get() = ApplicationProvider.getApplicationContext()

/**
 * Lifecycle keeps one AndroidViewModelFactory, holding the first Application it was given, for the
 * whole process; Robolectric makes a new Application for each test, so the view models of a later
 * test would read and write the preferences of an earlier one. Forget it before each screen test.
 */
fun forgetViewModelFactory() {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
        .apply { isAccessible = true }.set(null, null)
}

/** Starts MainActivity, taps its button and starts the activity the tap asked for. */
fun <T : Activity> openFromMain(buttonId: Int, activityClass: Class<T>): ActivityController<T> {
    forgetViewModelFactory()
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(buttonId)!!.performClick()
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(activityClass.name, intent.component?.className)
    return Robolectric.buildActivity(activityClass, intent).setup()
}

/** Leaves the screen as the back key would, then opens it again. */
fun <T : Activity> reopen(controller: ActivityController<T>, activityClass: Class<T>): ActivityController<T> {
    controller.pause().stop().destroy()
    return Robolectric.buildActivity(activityClass, controller.intent).setup()
}

/** Runs the main looper until the condition holds: the view models compute on Dispatchers.IO. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met in time" }
        Thread.sleep(10)
    }
}

/**
 * The help item shows a dialog with the screen's help text; the toolbar's up arrow is handled as
 * navigation to MainActivity (Robolectric doesn't carry out navigateUpTo itself).
 */
fun assertHelpAndUp(activity: Activity, helpMessage: Int) {
    shadowOf(activity).clickMenuItem(R.id.action_help)
    shadowOf(Looper.getMainLooper()).idle()
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    assertEquals(activity.getString(helpMessage), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    dialog.dismiss()

    assertNotNull(activity.findViewById<Toolbar>(R.id.toolbar)!!.navigationIcon)
    assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home))
    assertEquals(MainActivity::class.java.name, NavUtils.getParentActivityName(activity))
}
