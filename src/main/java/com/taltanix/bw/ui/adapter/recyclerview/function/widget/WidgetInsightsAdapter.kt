/*
 * Shows a single text row with an insights string, and shows nothing until a non-null string has
 * been set.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterWidgetInsightsBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter

class WidgetInsightsAdapter : BaseDefaultRecyclerViewAdapter() {

    private var item: String? = null

    fun setItems(item: String?) {
        // A null string is ignored, so once text is set, this method cannot clear the row or hide
        // it.
        if (item == null) return
        this.item = item
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterWidgetInsightsBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(item)
    }

    override fun getItemCount(): Int {
        // Zero rows before any text is set; after that, always one.
        return if (item == null) 0 else 1
    }

    class ViewHolder(private val binding: AdapterWidgetInsightsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: String?) {
            binding.insights.text = item
        }
    }
}
