/*
 * Binds comments from a list that setItems replaces, each with a minute label, an optional
 * incident icon and a divider that the last row lacks. The adapter also sets each row's background
 * from its position and the list size, after the holder has been bound.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.Comment
import com.taltanix.bw.databinding.AdapterItemCommentBinding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.taltanix.bw.utils.BindingUtils
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Text commentary of a match, minute by minute, with the icon of the incident a comment is about.
 */
class MatchCommentsPlayByPlayAdapter : BaseDefaultRecyclerViewAdapter() {

    private var items: List<Comment> = ArrayList()

    fun setItems(data: List<Comment>) {
        items = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(AdapterItemCommentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position], position == items.size - 1)
        // Called from the adapter after setBinding, because the background depends on the list
        // size, which the holder does not know.
        setItemBackground(viewHolder.itemView, position, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private class ViewHolder(private val binding: AdapterItemCommentBinding) : BaseViewHolder(binding.root) {

        fun setBinding(item: Comment, isLast: Boolean) {
            binding.commentText.text = item.text
            binding.commentTime.text = getMinutes(item)

            // Zero means no incident: the icon is hidden and no icon is looked up.
            val hasIncident = item.incidentType != 0
            ViewUtils.setCustomVisibilityGone(binding.incidentIcon, hasIncident)
            if (hasIncident) {
                BindingUtils.setIncidentIcon(binding.incidentIcon, item.incidentType)
            }
            // The incident text is hidden on every row.
            ViewUtils.gone(binding.incidentText)
            ViewUtils.setCustomVisibilityGone(binding.divider, !isLast)
        }

        // Minute of the comment, with the injury time after a plus
        private fun getMinutes(item: Comment): String? {
            // Minutes 45 with injury 2 gives "45’+2", and 12 with 0 gives "12’". Minutes 0 gives
            // null whatever the injury time, which leaves the time view empty.
            return if (item.minutes != 0 && item.injuryTimeInMinutes != 0) {
                "${item.minutes}’+${item.injuryTimeInMinutes}"
            } else if (item.minutes != 0) {
                "${item.minutes}’"
            } else null
        }
    }
}
