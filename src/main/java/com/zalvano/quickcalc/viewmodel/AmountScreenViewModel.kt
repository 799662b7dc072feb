/*
 * Holds the state of an amount calculation screen. Board width, area and waste are kept as raw
 * text, saved to preferences on each change and passed to AmountCalculator, whose result, or null,
 * goes back into one StateFlow. The UI sends Event objects to onEvent, which hands each one to a
 * private handler launched in viewModelScope. A shopping cart of calculated items lives in the
 * same state. It is saved to the preferences as a JSON string after every change and loaded once
 * at start, before the first calculation.
 */
package com.zalvano.quickcalc.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zalvano.quickcalc.calculator.AmountCalculator
import com.zalvano.quickcalc.model.AmountShoppingCartItem
import com.zalvano.quickcalc.prefs.AmountPrefs
import com.zalvano.quickcalc.prefs.BoardWidthPrefs
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AmountScreenViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Inputs stay as strings, so the fields show exactly what was typed; result stays null while
     * they can't be parsed.
     */
    data class State(
        val boardWidth: String,
        val area: String,
        val waste: String,
        val result: AmountCalculator.Result? = null,
        val cartItems: List<AmountShoppingCartItem> = emptyList(),
        val favoriteBoardWidths: List<String> = emptyList(),
    )

    interface Event {
        data class BoardWidthChanged(val boardWidth: String) : Event
        data class AreaChanged(val area: String) : Event
        data class WasteChanged(val waste: String) : Event
        object AddToCart : Event
        object EmptyCart : Event
        data class CartItemClick(val id: UUID) : Event
    }

    private val boardWidthPrefs = BoardWidthPrefs(getApplication())
    private val prefs = AmountPrefs(getApplication())
    // Calculations run one at a time in the order asked, so the last one reads the latest inputs.
    private val calculationDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * The starting inputs are read from preferences at once; cartItems stays empty until init
     * loads the stored cart.
     */
    private val _stateFlow = MutableStateFlow(State(
        boardWidth = prefs.boardWidth,
        area = prefs.area,
        waste = prefs.waste,
        favoriteBoardWidths = boardWidthPrefs.boardWidths.toList(),
    ))
    val stateFlow = _stateFlow.asStateFlow()

    /**
     * The cart is loaded before calculate runs, so the first result appears only after the stored
     * cart has been read.
     */
    init {
        viewModelScope.launch {
            _stateFlow.update {
                it.copy(cartItems = getShoppingCart())
            }
            calculate()
        }
    }

    /**
     * The state is updated before calculate runs, because calculate reads its inputs from the flow
     * and not from this argument.
     */
    private fun setBoardWidth(boardWidth: String) = viewModelScope.launch {
        _stateFlow.update { it.copy(boardWidth = boardWidth) }
        prefs.boardWidth = boardWidth
        calculate()
    }

    private fun setArea(area: String) = viewModelScope.launch {
        _stateFlow.update { it.copy(area = area) }
        prefs.area = area
        calculate()
    }

    private fun setWaste(waste: String) = viewModelScope.launch {
        _stateFlow.update { it.copy(waste = waste) }
        prefs.waste = waste
        calculate()
    }

    private suspend fun calculate() {
        withContext(calculationDispatcher) {
            try {
                val state = _stateFlow.value
                val result = AmountCalculator.calculate(
                    boardWidth = state.boardWidth.toDouble(),
                    area = state.area.toDouble(),
                    // An empty or invalid waste counts as no waste
                    waste = state.waste.toDoubleOrNull() ?: 0.0
                )
                _stateFlow.update { it.copy(result = result) }
            } catch (e: Exception) {
                _stateFlow.update { it.copy(result = null) }
            }
        }
    }

    /**
     * Nothing happens when there is no result. The new item stores the current inputs next to the
     * result. If parsing them throws, runCatching absorbs the error, so nothing is added or saved.
     */
    private fun addToCart() = viewModelScope.launch {
        val state = _stateFlow.value
        val result = state.result ?: return@launch
        runCatching {
            val newItem = AmountShoppingCartItem(
                id = UUID.randomUUID(),
                meters = result.meters,
                metersIncWaste = result.metersIncWaste,
                boardWidth = state.boardWidth.toDouble(),
                area = state.area.toDouble(),
                waste = state.waste.toDoubleOrNull() ?: 0.0,
            )

            // A new list is built, so the list held by the current state is left unchanged.
            val newList = state.cartItems.toMutableList().also {
                it += newItem
            }
            _stateFlow.update {
                it.copy(cartItems = newList)
            }
            saveToShoppingCart(newList)
        }
    }

    private fun emptyCart() = viewModelScope.launch {
        _stateFlow.update {
            it.copy(cartItems = emptyList())
        }
        saveToShoppingCart(emptyList())
    }

    /**
     * Flips isDone on the item with the given id, then stores and saves the whole list.
     */
    private fun cartItemClick(id: UUID) = viewModelScope.launch {
        val list = _stateFlow.value.cartItems.toMutableList()
        val index = list.indexOfFirst { it.id == id }
        val item = list[index]
        list[index] = item.copy(isDone = !item.isDone)
        _stateFlow.update {
            it.copy(cartItems = list)
        }
        saveToShoppingCart(list)
    }

    /**
     * If the stored string is not valid JSON for a list of items, decodeFromString throws.
     */
    private suspend fun getShoppingCart() = withContext(Dispatchers.IO) {
        Json.decodeFromString<MutableList<AmountShoppingCartItem>>(prefs.shoppingCart)
    }

    private suspend fun saveToShoppingCart(list: List<AmountShoppingCartItem>) {
        withContext(Dispatchers.IO) {
            prefs.shoppingCart = Json.encodeToString(list)
        }
    }

    /**
     * Every branch returns at once, because its work runs in a coroutine launched on
     * viewModelScope.
     */
    fun onEvent(event: Event) {
        when (event) {
            is Event.BoardWidthChanged -> setBoardWidth(event.boardWidth)
            is Event.AreaChanged -> setArea(event.area)
            is Event.WasteChanged -> setWaste(event.waste)
            is Event.AddToCart -> addToCart()
            is Event.EmptyCart -> emptyCart()
            is Event.CartItemClick -> cartItemClick(event.id)
        }
    }
}
