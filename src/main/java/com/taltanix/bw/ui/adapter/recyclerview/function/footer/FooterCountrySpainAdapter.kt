/*
 * Shows at most one footer row, decided by a single check through CountrySpainComponent. Until
 * setVisible is called the adapter reports no items. After the first call, isSet stops any further
 * check, so the first result stays for the adapter's lifetime. Binding attaches two link buttons
 * that open web pages through UrlUtils and sets the footer container's visibility.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.footer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.component.function.country.CountrySpainComponent
import com.taltanix.bw.databinding.AdapterItemFooterSpanishBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.utils.UrlUtils
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Shows a footer with Spanish gambling-regulation links when allowed for Spain
 */
class FooterCountrySpainAdapter : BaseDefaultRecyclerViewAdapter() {
    private var isAllowed: Boolean = false
    private var isSet: Boolean = false

    fun setVisible() {
        // Queries only on the first call; notifyDataSetChanged makes RecyclerView re-read
        // getItemCount.
        if (!isAllowed && !isSet) {
            isAllowed = CountrySpainComponent.isCountrySpainAdapterAllowed()
            notifyDataSetChanged()
        }
        // Set even when the check returns false, so later calls never query again.
        isSet = true
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterItemFooterSpanishBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ViewHolder
        holder.setBinding(isAllowed)
    }

    override fun getItemCount(): Int {
        // Yields one row when allowed and zero otherwise.
        return if (isAllowed) 1 else 0
    }

    class ViewHolder(val binding: AdapterItemFooterSpanishBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are reassigned on every bind, replacing the previous ones.
         */
        fun setBinding(isVisible: Boolean) {
            binding.autoprohibicion.setOnClickListener {
                UrlUtils.openUrl(binding.root.context, "https://www.ordenacionjuego.es/es/rgiaj")
            }
            binding.jugarbien.setOnClickListener {
                UrlUtils.openUrl(binding.root.context, "https://www.jugarbien.es/")
            }
            ViewUtils.setCustomVisibilityGone(
                binding.footer,
                isVisible
            )
        }
    }
}
