/*
 * Holds a divider row for the score list; it binds no data and only wraps the inflated layout's
 * root view.
 */
package com.taltanix.bw.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.databinding.AdapterItemScoresDividerBinding

class ScoresDividerViewHolder(binding: AdapterItemScoresDividerBinding) :
        RecyclerView.ViewHolder(binding.root)
