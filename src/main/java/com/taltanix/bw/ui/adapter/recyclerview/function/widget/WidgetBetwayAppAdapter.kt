/*
 * Shows one green button for each config item given to setItems. A click opens the item's Android
 * store link, or its web link when the store link is null.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.config.BetwayAppLinkConfig
import com.taltanix.bw.databinding.AdapterWidgetBetwayAppLinkBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.mivenix.favourites.utils.IntentUtils

/**
 * Link to the Betway app in the match detail: a green button that opens the store link (or the web link).
 */
class WidgetBetwayAppAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * Starts empty, so the widget shows nothing until setItems is called.
     */
    private var items: List<BetwayAppLinkConfig> = ArrayList()

    /**
     * Set items
     */
    fun setItems(items: List<BetwayAppLinkConfig>) {
        // The whole list is replaced and every row is bound again; an empty list removes all the
        // buttons.
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterWidgetBetwayAppLinkBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * View Holder
     * @param binding
     */
    class ViewHolder(private val binding: AdapterWidgetBetwayAppLinkBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: BetwayAppLinkConfig) {
            binding.compButtonGreen.button.text = binding.root.context.getString(R.string.betway_app_link_button)
            binding.compButtonGreen.button.setOnClickListener {
                // The store link wins whenever it is non-null, even when it is blank. The web link
                // is used only when the store link is null.
                IntentUtils.openUrl(it.context, item.androidStoreLink ?: item.androidWebLink)
            }
        }
    }
}
