package com.zalvano.quickcalc.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * This serves as a Holder class that contains nothing else
 * than a reference to the view object that holds the binder.
 */
class ViewWrapper<D, V>(
    val view: V
) : RecyclerView.ViewHolder(view) where V : View, V : ViewWrapper.Binder<D> {

    /**
     * Needs to be implemented by the view object we want to use
     * in aur RecyclerViewAdapterBase. This forces the object to
     * be able to get data bound to it
     */
    interface Binder<D> {
        /**
         * Called on every bind, including rebinds of recycled views, so it must overwrite all
         * earlier state.
         */
        fun bind(data: D)
    }

}
