/*
 * Walks the trellis screen through typed inputs, rounding and end-gap toggles. After each change
 * it checks the trellis count, the real gap and the list of trellis positions. The local helpers
 * read the activity var, so after each reopen they look up views in the new instance. Results can
 * appear after the text is typed, so every check waits for the label instead of reading it at
 * once. A label's value is null when no result can be made.
 */
package com.zalvano.quickcalc.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.adapter.MeasureItemAdapter
import com.zalvano.quickcalc.assertHelpAndUp
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.openFromMain
import com.zalvano.quickcalc.prefs.TrellisPrefs
import com.zalvano.quickcalc.reopen
import com.zalvano.quickcalc.view.InputBoxView
import com.zalvano.quickcalc.view.LabelBoxView
import com.zalvano.quickcalc.view.ToggleBoxView
import com.zalvano.quickcalc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrellisActivityTest {

    @Test
    fun countRealGapAndTickedPositions() {
        var controller = openFromMain(R.id.trellis_button, TrellisActivity::class.java)
        var activity = controller.get()
        fun input(id: Int) = activity.findViewById<InputBoxView>(id)!!
        fun result(id: Int) = activity.findViewById<LabelBoxView>(id)!!.value
        fun positions() = activity.findViewById<RecyclerView>(R.id.measures)!!.adapter as MeasureItemAdapter

        // One field at a time, as a user types: (2000 + 20) / 70 = 28.9, so 29 trellises.
        input(R.id.trellis).valueView.setText("50")
        waitFor { result(R.id.trellises_view) == "29" }
        input(R.id.gap).valueView.setText("100")
        waitFor { result(R.id.trellises_view) == "14" }
        input(R.id.total_length).valueView.setText("1000")
        // (1000 + 100) / 150 = 7.33, so 7 trellises with 6 gaps of 108.3.
        waitFor { result(R.id.trellises_view) == "7" && positions().itemCount == 7 }
        // (1000 - 7 * 50) / 6 = 108.33, which is shown rounded to 108.
        assertEquals("108", result(R.id.gap_view))
        // Each position is i * (50 + 108.33), rounded to a whole number: 316.7 gives 317 and 791.7
        // gives 792.
        assertEquals(listOf(0, 158, 317, 475, 633, 792, 950), positions().getAll().map { it.value })

        // Round up turns 7.33 into 8 trellises, leaving (1000 - 400) / 7 = 85.7 for each gap,
        // which is shown as 86.
        activity.findViewById<View>(R.id.round_up)!!.performClick()
        waitFor { result(R.id.trellises_view) == "8" && positions().itemCount == 8 }
        assertEquals("86", result(R.id.gap_view))

        // With gaps on the ends, (1100 + 100) / 150 = 8 less the two ends: 6 trellises, 7 gaps of 100.
        activity.findViewById<ToggleBoxView>(R.id.gaps_on_ends)!!.performClick()
        waitFor { result(R.id.trellises_view) == "6" && positions().itemCount == 6 }
        assertEquals("100", result(R.id.gap_view))
        // With end gaps the first trellis starts one gap in, at 100, and each following one is a
        // trellis plus a gap, 150, further on.
        assertEquals(listOf(100, 250, 400, 550, 700, 850), positions().getAll().map { it.value })

        waitFor { activity.findViewById<RecyclerView>(R.id.measures)!!.findViewHolderForAdapterPosition(0) != null }
        // Ticks the first position. Pausing then saves the ticks into TrellisPrefs.measures as
        // text that contains true once any position is set.
        activity.findViewById<RecyclerView>(R.id.measures)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        controller.pause()
        waitFor { TrellisPrefs(context).measures.contains("true") }
        controller = reopen(controller, TrellisActivity::class.java)
        activity = controller.get()
        // After reopening, the count, the ticked position and the end-gap toggle are all read back
        // from the saved state.
        waitFor { positions().itemCount == 6 && result(R.id.trellises_view) == "6" }
        assertEquals(listOf(100), positions().getAll().filter { it.isChecked }.map { it.value })
        assertEquals(true, activity.findViewById<ToggleBoxView>(R.id.gaps_on_ends)!!.isChecked)

        // An empty gap leaves nothing to compute, so both labels clear and the bottom part is
        // hidden.
        input(R.id.gap).valueView.setText("")
        waitFor { result(R.id.trellises_view) == null }
        assertNull(result(R.id.gap_view))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom)!!.visibility)

        // The empty gap leaves the saved total length alone.
        controller = reopen(controller, TrellisActivity::class.java)
        activity = controller.get()
        assertEquals("1000", input(R.id.total_length).value)
        input(R.id.gap).valueView.setText("100")
        // Round up and end gaps are still on, so the count returns to 6.
        waitFor { result(R.id.trellises_view) == "6" }
        // (300 + 100) / 150 = 2.67, rounded up to 3 less the two ends: one trellis, gaps of 75.
        input(R.id.total_length).valueView.setText("200")
        waitFor { result(R.id.trellises_view) == "1" }
        // (200 - 50) / 2 = 75, because with end gaps the single trellis has a gap on each side.
        assertEquals("75", result(R.id.gap_view))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bottom)!!.visibility)

        assertHelpAndUp(activity, R.string.trellis_help_message)
    }
}
