/*
 * Checks the left-over screen end to end. Board width and total length give the number of whole
 * boards and the width left over. The start-mode radio buttons change both the count and the label
 * of the leftover box. Inputs and mode survive reopening.
 */
package com.zalvano.quickcalc.activity

import android.view.View
import android.widget.RadioButton
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.assertHelpAndUp
import com.zalvano.quickcalc.openFromMain
import com.zalvano.quickcalc.reopen
import com.zalvano.quickcalc.view.InputBoxView
import com.zalvano.quickcalc.view.LabelBoxView
import com.zalvano.quickcalc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeftOverActivityTest {

    @Test
    fun wholeBoardsAndTheWidthLeftForEachStartMode() {
        var controller = openFromMain(R.id.left_over_button, LeftOverActivity::class.java)
        var activity = controller.get()
        fun input(id: Int) = activity.findViewById<InputBoxView>(id)!!
        fun box(id: Int) = activity.findViewById<LabelBoxView>(id)!!
        fun results() = listOf(box(R.id.boards_view).value, box(R.id.left_over_last_view).value)

        // One field at a time, as a user types; the screen starts at 4000 and centre on centre.
        input(R.id.board_width).valueView.setText("300")
        // Centre on centre with a length of 4000: one board takes the middle 300, leaving 1850 per
        // side, which holds 6 boards with 50 over; that makes 13 boards in all.
        waitFor { results() == listOf("13", "50") }
        input(R.id.total_length).valueView.setText("1000")
        // With 1000: 350 per side holds one board with 50 over, so 3 boards.
        waitFor { results() == listOf("3", "50") }
        assertEquals(activity.getString(R.string.width_end_panels), box(R.id.left_over_last_view).label)

        activity.findViewById<View>(R.id.edge_on_start)!!.performClick()
        // Edge on start: 1000 / 300 gives 3 boards and 100 for the last panel.
        waitFor { results() == listOf("3", "100") }
        assertEquals(activity.getString(R.string.width_last_panel), box(R.id.left_over_last_view).label)

        activity.findViewById<View>(R.id.edge_on_center)!!.performClick()
        // Edge on centre: 500 per side holds one board and leaves 200.
        waitFor { results() == listOf("2", "200") }

        controller = reopen(controller, LeftOverActivity::class.java)
        activity = controller.get()
        waitFor { results() == listOf("2", "200") }
        assertEquals("300", input(R.id.board_width).value)
        assertEquals("1000", input(R.id.total_length).value)
        assertTrue(activity.findViewById<RadioButton>(R.id.edge_on_center)!!.isChecked)

        // An empty board width leaves the saved total length alone.
        input(R.id.board_width).valueView.setText("")
        // LabelBoxView.getValue gives null once a box is hidden, so two nulls mean both result
        // boxes are gone.
        waitFor { results() == listOf(null, null) }
        controller = reopen(controller, LeftOverActivity::class.java)
        activity = controller.get()
        assertEquals("1000", input(R.id.total_length).value)

        assertHelpAndUp(activity, R.string.left_over_help_message)
    }
}
