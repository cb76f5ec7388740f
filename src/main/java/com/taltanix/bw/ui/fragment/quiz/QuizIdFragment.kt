/*
 * Shows one quiz fetched by id. The id read from the arguments goes to QuizViewModel; on success,
 * the header is filled, the questions go to QuizQuestionAdapter and question 1 is made current.
 * The adapter calls back through onQuizChange and onQuizFinish, which update the "index/count"
 * label, restart the per-question countdown bar and stop the timers. A separate elapsed-time clock
 * runs in lifecycleScope for timed quizzes until quizNotFinished turns false. getQuizId reads
 * quizId, so initArguments has to run before initViewModels.
 */
package com.taltanix.bw.ui.fragment.quiz

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.quiz.QuizIdResponse
import com.taltanix.bw.databinding.FragmentQuizIdBinding
import com.taltanix.bw.io.viewmodel.QuizViewModel
import com.taltanix.bw.ui.adapter.list.QuizQuestionAdapter
import com.taltanix.bw.ui.fragment.base.BaseComponentFragment
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomHtmlText
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizIdFragment : BaseComponentFragment<FragmentQuizIdBinding>(), QuizQuestionAdapter.QuizQuestionInterface {

    override fun getScreen() = Screen.QUIZ_ID

    // data
    private var quizId: String? = null
    private var quizViewModel: QuizViewModel? = null

    override fun initArguments() {
        super.initArguments()
        // If "ARG_ID" is absent, quizId stays null and that null is passed on to getQuizId.
        quizId = requireArguments().getString("ARG_ID")
    }

    // timer
    private var isCounter: Boolean = false
    private var counterTime: Long = 0
    /**
     * Serves as both the tick interval in milliseconds and the unit of the progress bar, so a
     * counterTime of 30000 gives a bar max of 3000.
     */
    private val counterStep = 10L
    private var countDownTimer: CountDownTimer? = null

    private var quizCount: Int = 0
    private val quizAdapter = QuizQuestionAdapter(this)

    /**
     * Read by both the countdown ticks and the timer loop; nothing here sets it back to true once
     * onQuizFinish clears it.
     */
    private var quizNotFinished = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizIdBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.QUIZZES)
        initToolbar(binding?.compToolbar, MenuStateEnum.NONE)

        showAdsBanner(false)

        binding?.recyclerView?.adapter = quizAdapter
    }

    override fun initViewModels() {
        super.initViewModels()

        quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)

        quizViewModel?.getQuizId(quizId)
    }

    override fun subscribeViewModels() {
        quizViewModel?.quizIdResponseSuccess?.observe(viewLifecycleOwner) { response ->
            setHeader(response)
            quizCount = response.data.questions?.size ?: 0
            quizAdapter.submitQuestionSet(response.data.questions)
            // setHeader may already have started a countdown; this call restarts it, and
            // startCountdown cancels the earlier one first.
            onQuizChange(1)
        }

        quizViewModel?.quizResponseFailure?.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.error_request_failed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setHeader(quizIdResponse: QuizIdResponse) {
        binding?.compHeader?.run {
            root.setCustomVisibilityGone(true)

            quizTitle.text = quizIdResponse.data.title
            quizDescription.setCustomHtmlText(quizIdResponse.data.description)
            quizAdText.text = quizIdResponse.data.getAdWithoutTags()
            quizAdLayout.setCustomVisibilityGone(quizIdResponse.data.hasAds())

            quizCounterLayout.setCustomVisibilityGone(quizIdResponse.data.isCounter())
            quizTimerLayout.setCustomVisibilityGone(quizIdResponse.data.isTimed())
        }

        ImageUtils.setImage(binding?.compHeader?.quizImage, quizIdResponse.data.images?.cover)

        if (quizIdResponse.data.isCounter()) {
            isCounter = true
            counterTime = quizIdResponse.data.getCounterTime()
            startCountdown()
        }

        if (quizIdResponse.data.isTimed()) {
            startTimer()
        }
    }

    private fun startCountdown() {
        // Cancelling first keeps a single countdown driving the bar; for quizzes without a counter
        // the call only cancels.
        countDownTimer?.cancel()

        if (isCounter) {
            binding?.compHeader?.quizCounterProgressBar?.max = (counterTime / counterStep).toInt()

            countDownTimer = object : CountDownTimer(counterTime, counterStep) {
                override fun onTick(millisUntilFinished: Long) {
                    if (quizNotFinished) {
                        // The expression reduces to millisUntilFinished / counterStep, so the bar
                        // drains as time runs out; with 12000 ms left and a step of 10, progress
                        // is 1200.
                        val progress = ((counterTime - (counterTime - millisUntilFinished)) / counterStep).toInt()

                        // During the last five seconds the primary progress is cleared and the
                        // remaining value is drawn as secondaryProgress instead.
                        if (millisUntilFinished > 5000) {
                            binding?.compHeader?.quizCounterProgressBar?.progress = progress
                        } else {
                            binding?.compHeader?.quizCounterProgressBar?.progress = 0
                            binding?.compHeader?.quizCounterProgressBar?.secondaryProgress = progress
                        }
                    }
                }

                override fun onFinish() {
                    // The countdown keeps running after the quiz finishes, so this still empties
                    // the bar at the end.
                    binding?.compHeader?.quizCounterProgressBar?.progress = 0
                }
            }.start()
        }
    }

    private fun startTimer() {
        // The loop has no end condition other than the flag, so it keeps counting until
        // onQuizFinish runs or lifecycleScope is cancelled.
        lifecycleScope.launch {
            var second = 0

            while (quizNotFinished) {
                // For example, second = 75 gives minutes 1 and seconds 15.
                val minutes = second / 60
                val seconds = second % 60
                try {
                    // Any exception from setting the text is recorded, and the loop keeps running.
                    binding?.compHeader?.quizTimerText?.text = getString(R.string.quiz_timer_format, minutes, seconds)
                } catch (e: Exception) {
                    CrashlyticsWrapper.recordException(e)
                }

                delay(1000)
                second++
            }
        }
    }

    override fun onQuizChange(index: Int) {
        // quizCount is 0 until a response arrives, and it stays 0 if the response has no
        // questions.
        binding?.compHeader?.quizCounterText?.text = "$index/$quizCount"

        startCountdown()
    }

    override fun onQuizFinish() {
        // The timer loop exits after its current one-second delay, and later countdown ticks stop
        // updating the bar.
        quizNotFinished = false
    }
}
