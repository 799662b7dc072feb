/*
 * Drives the right-triangle screen from MainActivity. Any two typed values fill in the other
 * three, and the computed fields are disabled. Clear empties and re-enables every field. Values
 * and enabled states survive reopening, and an impossible triangle shows "...". Results arrive
 * asynchronously, hence waitFor.
 */
package com.zalvano.quickcalc.activity

import android.view.View
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.assertHelpAndUp
import com.zalvano.quickcalc.openFromMain
import com.zalvano.quickcalc.reopen
import com.zalvano.quickcalc.view.InputBoxView
import com.zalvano.quickcalc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiagonalActivityTest {

    @Test
    fun anyTwoValuesGiveTheRestOfTheTriangle() {
        var controller = openFromMain(R.id.diagonal_button, DiagonalActivity::class.java)
        var activity = controller.get()
        fun box(id: Int) = activity.findViewById<InputBoxView>(id)!!
        val ids = listOf(R.id.input_a, R.id.input_b, R.id.input_c, R.id.input_alpha, R.id.input_beta)
        fun values() = ids.map { box(it).value }
        fun enabled() = ids.map { box(it).isEnabled }

        // setText on the inner field fires InputBoxView's after-text-changed listener, just as
        // typing would.
        box(R.id.input_a).valueView.setText("3")
        box(R.id.input_b).valueView.setText("4")
        // With legs 3 and 4 the hypotenuse is 5; alpha is 53.13 since tan alpha = 4 / 3, and beta
        // = 90 - 53.13 = 36.87.
        waitFor { values() == listOf("3", "4", "5", "53.13", "36.87") }
        assertEquals(listOf(true, true, false, false, false), enabled())
        // InputBoxView.setEnabled passes the state on to its inner field as well.
        assertFalse(box(R.id.input_c).valueView.isEnabled)

        // The buttons of the drawing move the focus to their field while it is enabled.
        activity.findViewById<View>(R.id.button_b)!!.performClick()
        assertTrue(box(R.id.input_b).valueView.hasFocus())
        activity.findViewById<View>(R.id.button_c)!!.performClick()
        // The c field is disabled here, so its button does not move the focus to it.
        assertFalse(box(R.id.input_c).hasFocus())

        activity.findViewById<View>(R.id.clear_button)!!.performClick()
        waitFor { values() == listOf("", "", "", "", "") }
        assertEquals(listOf(true, true, true, true, true), enabled())

        box(R.id.input_c).valueView.setText("10")
        box(R.id.input_alpha).valueView.setText("30")
        // With c = 10 and alpha = 30: a = 10 cos 30 = 8.66, b = 10 sin 30 = 5, and beta = 60.
        waitFor { values() == listOf("8.66", "5", "10", "30", "60") }

        controller = reopen(controller, DiagonalActivity::class.java)
        activity = controller.get()
        waitFor { values() == listOf("8.66", "5", "10", "30", "60") }
        // After reopening, only the two typed fields, c and alpha, stay editable.
        assertEquals(listOf(false, false, true, true, false), enabled())

        activity.findViewById<View>(R.id.clear_button)!!.performClick()
        box(R.id.input_a).valueView.setText("10")
        box(R.id.input_c).valueView.setText("5")
        // A leg longer than the hypotenuse has no triangle.
        waitFor { values() == listOf("10", "...", "5", "...", "...") }

        assertHelpAndUp(activity, R.string.diagonal_help_message)
    }
}
