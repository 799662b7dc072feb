/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvano.quickcalc.calculator

class AmountCalculatorResultExternalSyntheticBackport0 /* synthetic class */
