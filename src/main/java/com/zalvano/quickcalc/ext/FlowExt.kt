/*
 * Collects a flow only while the owner is at least STARTED: repeatOnLifecycle cancels collection
 * below STARTED and restarts it from the beginning on return.
 */
package com.zalvano.quickcalc.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> collectWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<T>,
    block: suspend (T) -> Unit
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(block)
        }
    }
}

/**
 * Without a distinct JVM name, this extension and the function above would clash on the same
 * static signature.
 */
@JvmName("collectWhenStartedOf")
fun <T> LifecycleOwner.collectWhenStarted(flow: Flow<T>, block: suspend (T) -> Unit) =
    collectWhenStarted(this, flow, block)
