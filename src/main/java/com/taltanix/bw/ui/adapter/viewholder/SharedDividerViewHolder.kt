/*
 * Holds a divider row that needs no binding, since the layout alone draws it.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding

class SharedDividerViewHolder(
    binding: AdapterComponentDividerBinding
) : RecyclerView.ViewHolder(binding.root)
