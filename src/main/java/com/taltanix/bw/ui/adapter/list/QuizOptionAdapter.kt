/*
 * Shows quiz answer options as a single-choice list. Each row takes its text, checked state and
 * bold font from the option's isSelected flag. A tap writes the selection into the constructor's
 * options list, redraws every row and passes the chosen Option to quizOptionInterface.
 */
package com.taltanix.bw.ui.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.data.models.quiz.Option
import com.taltanix.bw.databinding.AdapterItemQuizOptionBinding
import com.taltanix.bw.root.wrapper.FontWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

class QuizOptionAdapter(
    private var options: List<Option>? = null,
    private val quizOptionInterface: QuizOptionInterface,
) : ListAdapter<Option, QuizOptionAdapter.ViewHolder>(QuizDiffCallback())  {

    /**
     * Only a non-null constructor list is submitted. Without one, rows appear only after an
     * outside submitList call, and taps select nothing.
     */
    init {
        options?.let {
            submitList(it)
        }
    }
    //<editor-fold desc="Overrides">

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterItemQuizOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        getItem(position).let { option ->
            viewHolder.binding.optionTitle.text = option.option
            viewHolder.binding.optionTitle.isChecked = option.isSelected
            FontWrapper.setFontCustomBold(viewHolder.binding.optionTitle, option.isSelected)

            // The captured bind-time position stays valid, because each selection rebinds every
            // row.
            viewHolder.binding.optionTitle.setOnClickListener {
                onSelect(position)
            }

            // The flag is true for every row except the last one.
            ViewUtils.setCustomVisibilityGone(viewHolder.binding.divider, position != itemCount - 1)
        }
    }

    class ViewHolder(val binding: AdapterItemQuizOptionBinding): RecyclerView.ViewHolder(binding.root)

    //</editor-fold>

    //<editor-fold desc="Private Methods">

    private fun onSelect(position: Int) {
        /**
         * Tapping index 2 of four options sets isSelected to false, false, true, false.
         */
        options?.let {
            for (i in 0 until it.size) {
                it[i].isSelected = i == position
            }
            // The Options are changed in place, so diffing would see nothing new. A full refresh
            // is what redraws the checks and fonts.
            notifyDataSetChanged()
            quizOptionInterface.onSelect(it[position])
        }
    }

    //</editor-fold>

    //<editor-fold desc="Nested Objects">
    class QuizDiffCallback : DiffUtil.ItemCallback<Option>() {

        /**
         * A row keeps its identity through its optionId, while its contents are compared with
         * Option's equals.
         */
        override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem.optionId == newItem.optionId
        }

        override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean {
            return oldItem == newItem
        }
    }
    interface QuizOptionInterface {
        fun onSelect(option: Option)
    }

    //</editor-fold>
}
