/*
 * Serializable cart entry holding a length, its waste-inclusive length, board width, area, waste,
 * an optional label and a done flag.
 */
package com.zalvano.quickcalc.model

import com.zalvano.quickcalc.serialization.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class AmountShoppingCartItem(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val meters: Double,
    val metersIncWaste: Double,
    val label: String? = null,
    val boardWidth: Double,
    val area: Double,
    val waste: Double,
    val isDone: Boolean = false
)
