package com.zalvano.quickcalc.viewmodel

import android.app.Application
import com.zalvano.quickcalc.context
import com.zalvano.quickcalc.prefs.AmountPrefs
import com.zalvano.quickcalc.viewmodel.AmountScreenViewModel.Event
import com.zalvano.quickcalc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountScreenViewModelTest {

    private val viewModel = AmountScreenViewModel(context as Application)
    private val state get() = viewModel.stateFlow.value

    private fun addToCart(): Int {
        val count = state.cartItems.size
        viewModel.onEvent(Event.AddToCart)
        waitFor { state.cartItems.size == count + 1 }
        return count
    }

    @Test
    fun addingKeepsTheInputsAndResultsAndCountsAnUnreadableWasteAsNone() {
        viewModel.onEvent(Event.WasteChanged("x"))
        waitFor { state.waste == "x" && state.result != null }
        addToCart()
        val item = state.cartItems.single()
        assertEquals(listOf(148.0, 20.0, 0.0), listOf(item.boardWidth, item.area, item.waste))
        assertEquals(item.meters, item.metersIncWaste, 0.0)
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
        waitFor { state.result != null }
        addToCart()
        addToCart()
        val (first, second) = state.cartItems
        viewModel.onEvent(Event.CartItemClick(second.id))
        waitFor { state.cartItems[1].isDone }
        assertEquals(false, state.cartItems[0].isDone)
        waitFor { AmountPrefs(context).shoppingCart.contains("\"isDone\":true") }

        viewModel.onEvent(Event.CartItemClick(second.id))
        waitFor { !state.cartItems[1].isDone }
        assertEquals(listOf(first.id, second.id), state.cartItems.map { it.id })
    }

    @Test
    fun emptyingClearsTheSavedList() {
        waitFor { state.result != null }
        addToCart()
        viewModel.onEvent(Event.EmptyCart)
        waitFor { AmountPrefs(context).shoppingCart == "[]" }
        assertTrue(state.cartItems.isEmpty())
    }
}
