/*
 * Holds an empty placeholder row that binds nothing and shows only its layout.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemSharedNullBinding

class SharedNullViewHolder(
    binding: AdapterItemSharedNullBinding
): RecyclerView.ViewHolder(binding.root)
