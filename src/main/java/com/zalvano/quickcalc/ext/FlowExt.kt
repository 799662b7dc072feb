package com.zalvano.quickcalc.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

context(LifecycleOwner)
fun <T> Flow<T>.collectWhenStarted(
    block: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        // Cancels collection below STARTED and restarts it from scratch each time STARTED returns.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect(block)
        }
    }
}
