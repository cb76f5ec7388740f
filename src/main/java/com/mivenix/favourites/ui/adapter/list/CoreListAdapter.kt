/*
 * Base ListAdapter whose item updates go through submitList, so DiffUtil, using the given
 * callback, works out the changes between lists.
 */
package com.mivenix.favourites.ui.adapter.list

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class CoreListAdapter<T, VH : RecyclerView.ViewHolder> protected constructor(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    fun setItems(items: ArrayList<T>) {
        submitList(items)
    }

    @Suppress("unused")
    fun resetItems(items: ArrayList<T>) {
        // Submitting null first clears the list, so the new items are all inserted rather than
        // diffed against the old ones.
        submitList(null)
        submitList(items)
    }
}
