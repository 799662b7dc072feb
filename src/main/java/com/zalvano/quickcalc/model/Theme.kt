/*
 * Fixed list of nine theme values; DEFAULT comes first, so its ordinal is zero.
 */
package com.zalvano.quickcalc.model

enum class Theme {
    DEFAULT,
    BOSH,
    BOSCH_PRO,
    HIKOKI,
    MAKITA,
    MILWAUKEE,
    RYOBI,
    DEWALT,
    BARBIE
}
