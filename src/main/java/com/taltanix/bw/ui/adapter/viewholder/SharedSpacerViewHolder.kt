/*
 * Holds a spacer row that binds nothing, and its layout alone sets the gap.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemSharedSpacer15Binding

class SharedSpacerViewHolder(
    binding: AdapterItemSharedSpacer15Binding
) : RecyclerView.ViewHolder(binding.root)
