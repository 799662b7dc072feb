/*
 * Closed set of three start modes, so a `when` over it can be exhaustive.
 */
package com.zalvano.quickcalc.model

enum class StartMode {
    EDGE_ON_START,
    CENTER_ON_CENTER,
    EDGE_ON_CENTER
}
