/*
 * Walks through the panelling screen. Two board widths, an overlap and a total length give the
 * board count, the centre-to-centre spacing, the real overlap and a list of tickable positions,
 * under three rounding modes. Ticks are saved when the screen pauses and come back on reopening.
 * An overlap that leaves no spacing hides the results.
 */
package com.zalvano.quickcalc.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.adapter.MeasureItemAdapter
import com.zalvano.quickcalc.assertHelpAndUp
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.openFromMain
import com.zalvano.quickcalc.prefs.PanellingPrefs
import com.zalvano.quickcalc.reopen
import com.zalvano.quickcalc.view.InputBoxView
import com.zalvano.quickcalc.view.LabelBoxView
import com.zalvano.quickcalc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanellingActivityTest {

    @Test
    fun boardsCcOverlapAndTickedPositions() {
        var controller = openFromMain(R.id.panelling_button, PanellingActivity::class.java)
        var activity = controller.get()
        fun input(id: Int) = activity.findViewById<InputBoxView>(id)!!
        fun result(id: Int) = activity.findViewById<LabelBoxView>(id)!!.value
        fun positions() = activity.findViewById<RecyclerView>(R.id.measures)!!

        // The board width fields offer the saved widths.
        val widths = input(R.id.board_width_under).valueView.adapter!!
        // The saved widths reach the field through its adapter, in this order.
        assertEquals(listOf("95", "98", "123", "148", "170"), (0 until widths.count).map { widths.getItem(it) })

        input(R.id.board_width_under).valueView.setText("148")
        input(R.id.board_width_over).valueView.setText("148")
        input(R.id.board_overlap).valueView.setText("25")
        input(R.id.total_length).valueView.setText("3500")
        activity.findViewById<View>(R.id.round_auto)!!.performClick()
        // 3500 / (148 + 148 - 2 * 25) = 14.23 spacings, rounded to 14: 15 boards 250 apart.
        waitFor { result(R.id.boards_view) == "15" && positions().adapter!!.itemCount == 15 }
        assertEquals("250", result(R.id.cc_view))
        // With the spacing fixed at 250, the boards overlap by (148 + 148 - 250) / 2 = 23, not the
        // 25 that was asked for.
        assertEquals("23", result(R.id.overlap_view))
        // The meta line shows the unrounded count, 14.23 spacings + 1 = 15.23 boards, and the
        // ideal spacing of 246.
        assertEquals(activity.getString(R.string.panelling_meta_text, "15.23", "246"),
            activity.findViewById<TextView>(R.id.meta_view)!!.text.toString())
        val adapter = positions().adapter as MeasureItemAdapter
        // Positions run from 0 to 3500 in steps of 250, one per board.
        assertEquals((0..14).map { it * 250 }, adapter.getAll().map { it.value })

        activity.findViewById<View>(R.id.round_up)!!.performClick()
        // Rounding 14.23 up gives 15 spacings and 16 boards; rounding down gives 14 spacings and
        // 15 boards again.
        waitFor { result(R.id.boards_view) == "16" && positions().adapter!!.itemCount == 16 }
        activity.findViewById<View>(R.id.round_down)!!.performClick()
        waitFor { result(R.id.boards_view) == "15" && positions().adapter!!.itemCount == 15 }

        // Done on the keyboard ends the input.
        input(R.id.total_length).valueView.requestFocus()
        // onEditorAction sends the same IME_ACTION_DONE that the keyboard would.
        input(R.id.total_length).valueView.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(input(R.id.total_length).valueView.hasFocus())

        // The RecyclerView only binds holders after a layout pass, so the test waits until
        // position 2 has one.
        waitFor { positions().findViewHolderForAdapterPosition(2) != null }
        val third = positions().findViewHolderForAdapterPosition(2)!!.itemView
        // Position 2 is 2 * 250 = 500.
        assertEquals("500", third.findViewById<TextView>(R.id.measure)!!.text.toString())
        third.performClick()
        assertTrue(adapter.getAll()[2].isChecked)

        controller.pause()
        // Waiting for "true" in the stored measures makes sure the tick has been written before
        // the screen is reopened.
        waitFor { PanellingPrefs(context).measures.contains("true") }
        controller = reopen(controller, PanellingActivity::class.java)
        activity = controller.get()
        waitFor { positions().adapter!!.itemCount == 15 && result(R.id.boards_view) == "15" }
        assertEquals("3500", input(R.id.total_length).value)
        // Only the ticked 500 comes back checked.
        assertEquals(listOf(500), (positions().adapter as MeasureItemAdapter).getAll().filter { it.isChecked }.map { it.value })

        // An overlap of half the two widths leaves no spacing: no result.
        input(R.id.board_overlap).valueView.setText("148")
        // 148 + 148 - 2 * 148 = 0, so there is no spacing to divide the length by.
        waitFor { result(R.id.boards_view) == null }
        assertNull(result(R.id.cc_view))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom)!!.visibility)

        // An empty overlap leaves the saved total length alone.
        input(R.id.board_overlap).valueView.setText("")
        // Waiting for "0.00" in the meta line lets the empty overlap be handled before the screen
        // is reopened.
        waitFor { activity.findViewById<TextView>(R.id.meta_view)!!.text.contains("0.00") }
        controller = reopen(controller, PanellingActivity::class.java)
        activity = controller.get()
        assertEquals("3500", input(R.id.total_length).value)

        assertHelpAndUp(activity, R.string.panelling_help_message)
    }
}
