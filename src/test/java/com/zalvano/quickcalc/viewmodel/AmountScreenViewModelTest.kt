/*
 * Drives AmountScreenViewModel through events and checks both its state and the cart JSON stored
 * in AmountPrefs. JUnit builds a new test instance, and with it a new view model, for each test.
 * Saves run in the background, so any check on the saved cart polls until the JSON matches the
 * state.
 */
package com.zalvano.quickcalc.viewmodel

import android.app.Application
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.model.AmountShoppingCartItem
import com.zalvano.quickcalc.prefs.AmountPrefs
import com.zalvano.quickcalc.viewmodel.AmountScreenViewModel.Event
import com.zalvano.quickcalc.waitFor
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountScreenViewModelTest {

    // The first result comes once the saved list is loaded.
    private val viewModel = AmountScreenViewModel(context as Application).also { viewModel ->
        waitFor { viewModel.stateFlow.value.result != null }
    }
    private val state get() = viewModel.stateFlow.value

    /**
     * Reads the cart as it was persisted, by decoding the JSON string held in AmountPrefs.
     */
    private fun savedCart() = Json.decodeFromString<List<AmountShoppingCartItem>>(AmountPrefs(context).shoppingCart)

    /** Each change is saved in the background; the next one waits for it, as a user's tap would. */
    private fun addToCart() {
        val count = state.cartItems.size
        viewModel.onEvent(Event.AddToCart)
        waitFor { savedCart().size == count + 1 }
    }

    @Test
    fun addingKeepsTheInputsAndResultsAndCountsAnUnreadableWasteAsNone() {
        viewModel.onEvent(Event.WasteChanged("x"))
        // An unreadable waste makes the result with waste equal the result without it.
        waitFor { state.result?.let { it.metersIncWaste == it.meters } == true }
        addToCart()
        val item = state.cartItems.single()
        // The item copies the inputs as they stood, 148 and 20, with the waste stored as 0.
        assertEquals(listOf(148.0, 20.0, 0.0), listOf(item.boardWidth, item.area, item.waste))
        assertEquals(item.meters, item.metersIncWaste, 0.0)
        // 1000 / 148 * 20 = 135.1 metres.
        assertEquals(1000 / 148.0 * 20, item.meters, 1e-9)
    }

    @Test
    fun nothingIsAddedWithoutAResult() {
        viewModel.onEvent(Event.AreaChanged(""))
        waitFor { state.area == "" && state.result == null }
        viewModel.onEvent(Event.AddToCart)
        assertTrue(state.cartItems.isEmpty())
    }

    @Test
    fun aClickTogglesOnlyThatItemAndEveryChangeIsSaved() {
        addToCart()
        addToCart()
        // Both items are kept so the test can check that toggling back restores them exactly.
        val (first, second) = state.cartItems
        viewModel.onEvent(Event.CartItemClick(second.id))
        waitFor { savedCart() == state.cartItems }
        // Only the second item flips to done.
        assertEquals(listOf(false, true), state.cartItems.map { it.isDone })

        viewModel.onEvent(Event.CartItemClick(second.id))
        waitFor { savedCart() == state.cartItems && !state.cartItems[1].isDone }
        // The second click undoes the first, so the items equal their originals, ids included.
        assertEquals(listOf(first, second), state.cartItems)
    }

    @Test
    fun emptyingClearsTheSavedList() {
        addToCart()
        viewModel.onEvent(Event.EmptyCart)
        // The empty list is saved as the JSON text [].
        waitFor { AmountPrefs(context).shoppingCart == "[]" }
        assertTrue(state.cartItems.isEmpty())
    }
}
