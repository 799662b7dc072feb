/*
 * Keeps an in-memory list of items for a RecyclerView, wraps each view made by a subclass in a
 * ViewWrapper, binds data when a row is shown and sends taps to one optional listener. Subclasses
 * build their views in onCreateItemView and may override onClickListener to act before calling
 * super.
 */
package com.zalvano.quickcalc.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base adapter class used for RecyclerView adapters
 * It replaces the boilerplate and instead provides a single listener
 * to the view passed into it as a binder view
 */
abstract class RecyclerViewAdapterBase<D, V> :
    RecyclerView.Adapter<ViewWrapper<D, V>>() where V : View, V : ViewWrapper.Binder<D> {

    /**
     * Gets the row position, view and data; while null, taps cause nothing beyond what a subclass
     * does.
     */
    var listener: ((position: Int, view: V, data: D) -> Unit)? = null

    private val items = mutableListOf<D>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewWrapper<D, V> {
        return ViewWrapper(onCreateItemView(parent, viewType))
    }

    override fun onBindViewHolder(viewHolder: ViewWrapper<D, V>, position: Int) {
        val view = viewHolder.view
        val data = items[position]
        view.bind(data)
        // The click handler is set again on every bind, so a reused view always reports the data
        // it shows now.
        view.setOnClickListener {
            onClickListener(viewHolder, view, data)
        }
    }

    open fun onClickListener(viewHolder: ViewWrapper<D, V>, view: V, data: D) {
        // The position is read when the tap happens, not when the row was bound.
        listener?.invoke(viewHolder.adapterPosition, view, data)
    }

    override fun getItemCount() = items.size

    fun add(item: D) {
        items.add(item)
        notifyDataSetChanged()
    }

    fun addAll(items: List<D>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * position must lie in 0 until itemCount, or the list throws.
     */
    fun replace(position: Int, item: D) {
        items[position] = item
        notifyItemChanged(position)
    }

    open fun replaceAll(items: List<D>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    open fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so changes made through it skip the notify calls.
     */
    fun getAll() = items

    protected abstract fun onCreateItemView(parent: ViewGroup, viewType: Int): V

}
