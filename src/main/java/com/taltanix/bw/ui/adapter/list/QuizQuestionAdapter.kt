/*
 * Shows a quiz one question at a time. submitQuestionSet keeps the full question list and gives
 * the list adapter only the first question. Each option tap, passed up through the callback of the
 * nested QuizOptionAdapter, moves the shared index forward and submits a one-item slice. It then
 * tells the host the question number, or that the quiz has finished.
 */
package com.taltanix.bw.ui.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.quiz.Option
import com.taltanix.bw.data.models.quiz.Question
import com.taltanix.bw.databinding.AdapterItemQuizQuestionBinding

class QuizQuestionAdapter(
    private val quizQuestionInterface: QuizQuestionInterface
) : ListAdapter<Question, QuizQuestionAdapter.ViewHolder>(QuizDiffCallback()) {

    /**
     * Full question set from submitQuestionSet; the displayed list holds at most one of these at a
     * time.
     */
    private var questions: List<Question>? = null
    /**
     * 0-based position of the shown question in questions, shared by every option callback this
     * adapter creates.
     */
    private var index = 0

    class ViewHolder(
        val binding: AdapterItemQuizQuestionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface QuizQuestionInterface {
        fun onQuizChange(index: Int)
        fun onQuizFinish()
    }

    class QuizDiffCallback : DiffUtil.ItemCallback<Question>() {

        override fun areItemsTheSame(oldItem: Question, newItem: Question): Boolean {
            return oldItem.questionId == newItem.questionId
        }

        override fun areContentsTheSame(oldItem: Question, newItem: Question): Boolean {
            return oldItem == newItem
        }
    }

    fun submitQuestionSet(questions: List<Question>?) {
        this.questions = questions
        // take(1) shows only the first question (an empty list stays empty), and a null set clears
        // the display.
        submitList(questions?.take(1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterItemQuizQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)

        viewHolder.binding.questionId.text = "${item.questionId}. "
        viewHolder.binding.questionTitle.text = item.question
        viewHolder.binding.recyclerView.adapter = QuizOptionAdapter(
            item.options, object : QuizOptionAdapter.QuizOptionInterface {
                override fun onSelect(option: Option) {
                    // With 3 questions, taps raise index to 1 and 2, showing questions 2 and 3 and
                    // reporting 2 and 3; the third tap makes index 3, equal to size, so
                    // onQuizFinish runs, and later taps match neither branch.
                    index++
                    if (questions != null && index < questions!!.size) {
                        // subList(index, index + 1) is safe here because index < size.
                        submitList(questions!!.subList(index, index + 1))
                        quizQuestionInterface.onQuizChange(index + 1)
                    } else if (index == questions!!.size) {
                        quizQuestionInterface.onQuizFinish()
                    }
                }
            })
    }
}
