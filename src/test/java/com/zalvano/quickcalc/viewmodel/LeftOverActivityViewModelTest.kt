/*
 * Checks the count of whole boards and the leftover length that LeftOverActivityViewModel gives
 * for each start mode, using boards 300 wide.
 */
package com.zalvano.quickcalc.viewmodel

import android.app.Application
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.model.StartMode
import com.zalvano.quickcalc.prefs.LeftOverPrefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LeftOverActivityViewModelTest {

    private val viewModel = LeftOverActivityViewModel(context as Application)

    /**
     * Each setter returns a Job. Joining them in order makes the state final before it is read.
     */
    private fun result(width: String, length: String, mode: StartMode): Pair<Int?, Double?> {
        runBlocking {
            viewModel.setBoardWidth(width).join()
            viewModel.setStartMode(mode).join()
            viewModel.setTotalLength(length).join()
        }
        return viewModel.stateFlow.value.let { it.wholeBoards to it.leftOver }
    }

    @Test
    fun edgeOnStartLeavesTheRestAtTheEnd() {
        // 1000 / 300 gives 3 boards, with 100 left at one end.
        assertEquals(3 to 100.0, result("300", "1000", StartMode.EDGE_ON_START))
    }

    @Test
    fun centreOnCentreGivesAnOddCountAndEqualEnds() {
        // 3 boards is already odd, so 100 is left over, 50 at each end. Over 500 only one board
        // fits, leaving 200, which is 100 at each end.
        assertEquals(3 to 50.0, result("300", "1000", StartMode.CENTER_ON_CENTER))
        assertEquals(1 to 100.0, result("300", "500", StartMode.CENTER_ON_CENTER))
    }

    @Test
    fun edgeOnCentreGivesAnEvenCountAndEqualEnds() {
        // 3 would be odd, so 2 boards are used with 400 left over, 200 at each end. Over 1300 the
        // 4 boards that fit leave 50 at each end.
        assertEquals(2 to 200.0, result("300", "1000", StartMode.EDGE_ON_CENTER))
        assertEquals(4 to 50.0, result("300", "1300", StartMode.EDGE_ON_CENTER))
    }

    @Test
    fun aLengthThatIsNoNumberClearsTheResultAndTheSavedLength() {
        assertEquals(null to null, result("300", "x", StartMode.EDGE_ON_START))
        // The saved length is cleared as well, instead of keeping the last number.
        assertEquals("", LeftOverPrefs(context).totalLength)
    }
}
