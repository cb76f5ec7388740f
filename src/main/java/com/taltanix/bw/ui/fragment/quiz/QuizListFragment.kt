/*
 * Shows a list of quizzes under a horizontal flag selector, with swipe-to-refresh. The view model
 * is created in initViewModels, which also requests the quiz list, and observers fill the selector
 * and list adapters from its LiveData. Each menu, success or failure update stops the refresh
 * spinner. Picking a flag forwards it to the view model and arms a one-shot scroll to the top for
 * the next list result.
 */
package com.taltanix.bw.ui.fragment.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.databinding.FragmentQuizListBinding
import com.taltanix.bw.io.viewmodel.QuizViewModel
import com.taltanix.bw.ui.adapter.list.QuizQuizAdapter
import com.taltanix.bw.ui.adapter.recyclerview.type.simple.QuizFlagSelectorAdapter
import com.taltanix.bw.ui.fragment.base.BaseComponentFragment
import com.mivenix.favourites.data.enums.Screen

class QuizListFragment : BaseComponentFragment<FragmentQuizListBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    QuizFlagSelectorAdapter.FlagSelectorInterface {

    private var quizViewModel: QuizViewModel? = null
    /**
     * Raised by setFlag and cleared by the success observer, so only the first list result after a
     * flag change scrolls.
     */
    private var smoothScroll = false

    private val quizListAdapter = QuizQuizAdapter()
    private val quizMenuAdapter = QuizFlagSelectorAdapter(this)

    override fun getScreen() = Screen.QUIZ_LIST

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizListBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.QUIZZES)
        initToolbar(binding?.compToolbar, MenuStateEnum.NONE)
        showAdsBanner(false)

        binding?.compSelector?.recyclerView?.adapter = quizMenuAdapter
        binding?.compList?.compSwipe?.recyclerView?.adapter = quizListAdapter

        binding?.compList?.compSwipe?.refresh?.setOnRefreshListener(this)
    }

    override fun initViewModels() {
        super.initViewModels()

        quizViewModel = ViewModelProvider(this)[QuizViewModel::class.java]
        // The first load is started here; onRefresh repeats the same call.
        quizViewModel?.getQuizList()
    }

    override fun subscribeViewModels() {
        quizViewModel?.quizListMenu?.observe(viewLifecycleOwner) {
            quizMenuAdapter.setItems(it)
            binding?.compList?.compSwipe?.refresh?.isRefreshing = false
        }

        quizViewModel?.quizListResponseSuccess?.observe(viewLifecycleOwner) {
            quizListAdapter.submitList(it.data)
            binding?.compList?.compSwipe?.refresh?.isRefreshing = false
            // Jump back to the top once the list for a newly selected flag arrives
            if (smoothScroll) {
                smoothScroll = false
                binding?.compList?.compSwipe?.recyclerView?.smoothScrollToPosition(0)
            }
        }

        quizViewModel?.quizResponseFailure?.observe(viewLifecycleOwner) {
            // Without this, a failed request would leave the spinner running forever.
            binding?.compList?.compSwipe?.refresh?.isRefreshing = false
        }
    }

    override fun onRefresh() {
        quizViewModel?.getQuizList()
    }

    override fun setFlag(flag: String) {
        quizViewModel?.setFlag(flag)
        // Set after forwarding the flag, so the success observer consumes it and resets it.
        smoothScroll = true
    }
}
