/*
 * Lists quizzes as cards and opens the tapped quiz through QuizComponent with its id and ad flag.
 * Each bind fills in the title, the ad text with tags stripped, an HTML description, the
 * visibility of the ad and new badges, and the cover image. Rows are matched by id and count as
 * unchanged only when the whole Quiz is equal.
 */
package com.taltanix.bw.ui.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.component.function.QuizComponent
import com.taltanix.bw.data.models.quiz.Quiz
import com.taltanix.bw.databinding.AdapterItemQuizQuizBinding
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils

class QuizQuizAdapter : ListAdapter<Quiz, QuizQuizAdapter.ViewHolder>(QuizDiffCallback()) {

    class ViewHolder(val binding: AdapterItemQuizQuizBinding) : RecyclerView.ViewHolder(binding.root)

    class QuizDiffCallback : DiffUtil.ItemCallback<Quiz>() {

        override fun areItemsTheSame(oldItem: Quiz, newItem: Quiz): Boolean {
            // A quiz keeping its id but changing content is redrawn in place rather than removed
            // and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Quiz, newItem: Quiz): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterItemQuizQuizBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)

        // The listener is set again on every bind, so a recycled holder opens the quiz now bound
        // to it.
        viewHolder.binding.root.setOnClickListener {
            QuizComponent.showQuiz(item.id, item.hasAds())
        }

        viewHolder.binding.quizTitle.text = item.title
        viewHolder.binding.quizAdText.text = item.getAdWithoutTags()

        TextViewUtils.setCustomHtmlText(viewHolder.binding.quizDescription, item.description)
        // Whether the ad layout and the new badge show follows item.hasAds() and item.isNew().
        ViewUtils.setCustomVisibilityGone(viewHolder.binding.quizAdLayout, item.hasAds())
        ViewUtils.setCustomVisibilityGone(viewHolder.binding.quizNew, item.isNew())
        // cover is null when images is null; the row position goes to setImage with it.
        ImageUtils.setImage(viewHolder.binding.quizImage, item.images?.cover, position)
    }
}
