package com.zalvano.quickcalc.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding

/**
 * Hides the soft keyboard from the window that shows the binding's views.
 */
fun hideKeyboard(activity: Activity, binding: ViewBinding) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun Activity.hideKeyboard(binding: ViewBinding) = hideKeyboard(this, binding)
