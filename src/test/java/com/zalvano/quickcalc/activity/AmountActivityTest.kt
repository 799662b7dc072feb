package com.zalvano.quickcalc.activity

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.core.app.NavUtils
import androidx.test.core.app.ActivityScenario
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.forgetViewModelFactory
import com.zalvano.quickcalc.prefs.AmountPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AmountActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    private fun waitForNode(description: String) = compose.waitUntil(5_000) {
        compose.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun waitForText(text: String, count: Int = 1) = compose.waitUntil(5_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().size == count
    }

    @Test
    fun metresFromWidthAreaAndWasteAndTheShoppingList() {
        forgetViewModelFactory()
        var scenario = ActivityScenario.launch(AmountActivity::class.java)
        // A tap on the board width opens the saved widths, and picking one fills the field.
        field(0).performClick()
        compose.onNodeWithText("170").performClick()
        compose.waitUntil(5_000) { AmountPrefs(context).boardWidth == "170" }
        field(0).performTextReplacement("148")
        field(1).performTextReplacement("20")
        field(2).performTextReplacement("10")
        // 1000 / 148 = 6.76 m per m2; 135.1 m, 148.6 m with waste, both rounded up.
        waitForNode("Metres per m²: 6.76")
        compose.onNodeWithContentDescription("Metres: 136").assertExists()
        compose.onNodeWithContentDescription("Metres incl. waste: 149").assertExists()

        compose.onNodeWithText("ADD TO LIST").performClick()
        waitForText("149 m")
        // Each change is saved in the background; the next tap waits for it, as a user's would.
        compose.waitUntil(5_000) { AmountPrefs(context).shoppingCart.contains("metersIncWaste") }
        compose.onNodeWithText("148 mm · 20 m² · 10 %").assertExists()

        compose.onNodeWithText("149 m").performClick()
        compose.waitUntil(5_000) { AmountPrefs(context).shoppingCart.contains("\"isDone\":true") }
        compose.onNodeWithText("149 m").performClick()
        compose.waitUntil(5_000) { !AmountPrefs(context).shoppingCart.contains("isDone") }

        // A tap on Empty only shows how to empty the list.
        compose.onNodeWithText("EMPTY").performClick()
        compose.waitForIdle()
        assertEquals("Press and hold to empty the list", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText("149 m").assertExists()

        // The list and the inputs are still there when the screen is opened again.
        scenario.close()
        scenario = ActivityScenario.launch(AmountActivity::class.java)
        waitForText("149 m")
        waitForNode("Metres incl. waste: 149")

        compose.onNodeWithText("EMPTY").performTouchInput { longClick() }
        waitForText("149 m", count = 0)
        assertEquals("[]", AmountPrefs(context).shoppingCart)

        field(2).performTextReplacement("")
        waitForNode("Metres incl. waste: -")

        // Up: NavUtils.navigateUpFromSameTask, which needs the parent from the manifest (Robolectric
        // doesn't carry out the navigation itself).
        compose.onNodeWithContentDescription("Back").performClick()
        scenario.onActivity { assertEquals(MainActivity::class.java.name, NavUtils.getParentActivityName(it)) }
    }
}
