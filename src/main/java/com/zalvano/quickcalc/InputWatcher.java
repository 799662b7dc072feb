/*
 * Callback contract: implementers receive each new input string via onInputChanged.
 */
package com.zalvano.quickcalc;

public interface InputWatcher {
    void onInputChanged(String newInput);
}
