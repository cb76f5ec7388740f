/*
 * Shows ball-by-ball commentary for one inning of a match, with up to four inning buttons that
 * choose which inning is listed. Match data comes from the parent fragment's MatchDetailViewModel,
 * and the selected inning is kept in a SharedActiveInningModel. A new emission from either source
 * reruns setButtons and then setViewsOnDataChange, so the buttons and the list stay in step.
 * Pulling to refresh posts a BusOnSwipeRefresh event, and the spinner is cleared when the next
 * match emission arrives.
 */
package com.taltanix.bw.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.databinding.FragmentDetailInningsBinding
import com.taltanix.bw.io.convert.MatchCommentsBallByBallConverter
import com.taltanix.bw.io.viewmodel.MatchDetailViewModel
import com.taltanix.bw.io.viewmodel.SharedActiveInningModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.adapter.recyclerview.MatchCommentsBallByBallAdapter
import com.taltanix.bw.ui.fragment.base.BaseChildFragment
import com.taltanix.bw.wrapper.AppWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import org.greenrobot.eventbus.EventBus

class MatchDetailChildCommentBallByBallFragment : BaseChildFragment<FragmentDetailInningsBinding>(),
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private var sharedMatchInningModel: SharedActiveInningModel? = null
    private val commentaryAdapter = MatchCommentsBallByBallAdapter()
    private var parentData: Match? = null
    private var parentViewModel: MatchDetailViewModel? = null

    override fun initViewModels() {
        super.initViewModels()

        // Scoped to this fragment, so the selected inning lives as long as this fragment's
        // ViewModelStore rather than the parent's.
        sharedMatchInningModel = ViewModelProvider(this).get(SharedActiveInningModel::class.java)

        // Scoped to the parent fragment so this tab reads the match loaded there;
        // requireParentFragment throws if this fragment is not nested in one.
        parentViewModel = ViewModelProvider(requireParentFragment()).get(MatchDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDetailInningsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        binding?.inning1?.setOnClickListener(this)
        binding?.inning2?.setOnClickListener(this)
        binding?.inning3?.setOnClickListener(this)
        binding?.inning4?.setOnClickListener(this)

        binding?.refresh?.setOnRefreshListener(this)

        // ConcatAdapter lists the commentary rows first and the inherited footer adapter's items
        // after them.
        binding?.recyclerView?.adapter =
            ConcatAdapter(commentaryAdapter, this.footerSpanishAdapter)

        val text = binding?.compError?.error
        text?.text = getString(R.string.there_are_no_comments)
        text?.let {
            TextViewUtils.setCustomPaddingBottom(it, 180.0f)
        }
    }

    override fun subscribeViewModels() {
        // Fires when the selected inning changes, redrawing buttons and comments with the match
        // already held in parentData.
        sharedMatchInningModel?.activeLiveData?.observe(viewLifecycleOwner) {
            setButtons()
            setViewsOnDataChange()
        }
        parentViewModel?.mainLiveData?.observe(viewLifecycleOwner) { data ->
            if (sharedMatchInningModel?.isDefaultSet == false) {
                setDefaultInning(data!!)
            }
            // Stored before redrawing, because setButtons and setViewsOnDataChange read parentData
            // rather than the observed value.
            parentData = data
            setButtons()
            setViewsOnDataChange()
            // Ends the spinner started by onRefresh once fresh match data has arrived.
            binding!!.refresh.isRefreshing = false
        }
    }

    // Selects the last inning of the match.
    private fun setDefaultInning(data: Match) {
        sharedMatchInningModel?.apply {
            // With three innings lastIndex is 2, which fromIndex receives; with null innings it
            // receives null.
            active = SharedActiveInningModel.Active.fromIndex(data.innings?.lastIndex)
        }
    }

    override fun setViewsOnDataChange() {

        // The active inning's index picks which inning is converted; if parentData is still null,
        // the converter receives null.
        val convert = MatchCommentsBallByBallConverter.convert(
            requireContext(),
            parentData?.innings?.get(sharedMatchInningModel!!.active.index)
        )

        commentaryAdapter.setItems(convert)

        footerSpanishAdapter.setVisible()
        // Exactly one of the list and the "no comments" message is visible: with zero items the
        // list is hidden and the error text shown.
        binding?.recyclerView?.isVisible = commentaryAdapter.itemCount > 0
        binding?.compError?.error?.isVisible = commentaryAdapter.itemCount <= 0

        binding?.refresh?.isRefreshing = false
    }

    private fun setButtons() {
        // Does nothing until the first match has arrived.
        parentData?.let {
            // Button count follows the innings count, e.g. two innings shows the row and buttons 1
            // and 2, hiding 3 and 4.
            binding?.innings?.isVisible = (parentData?.innings?.size ?: 0) > 0
            binding?.inning1?.isVisible = (parentData?.innings?.size ?: 0) > 0
            binding?.inning2?.isVisible = (parentData?.innings?.size ?: 0) > 1
            binding?.inning3?.isVisible = (parentData?.innings?.size ?: 0) > 2
            binding?.inning4?.isVisible = (parentData?.innings?.size ?: 0) > 3

            // For multi-day matches, buttons 1 and 2 get the "1st" suffix and buttons 3 and 4 the
            // "2nd" suffix; other matches show only the team.
            binding?.inning1?.text = "${parentData?.getActiveInningTeam(0)}${
                if (parentData!!.isMultiDay()) " " + getString(R.string.number_1_st) else ""
            }"
            binding?.inning2?.text = "${parentData?.getActiveInningTeam(1)}${
                if (parentData!!.isMultiDay()) " " + getString(R.string.number_1_st) else ""
            }"
            binding?.inning3?.text = "${parentData?.getActiveInningTeam(2)}${
                if (parentData!!.isMultiDay()) " " + getString(R.string.number_2_nd) else ""
            }"
            binding?.inning4?.text = "${parentData?.getActiveInningTeam(3)}${
                if (parentData!!.isMultiDay()) " " + getString(R.string.number_2_nd) else ""
            }"

            // Only the button whose Active value equals the current selection is styled as
            // selected.
            com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(
                binding!!.inning1,
                SharedActiveInningModel.Active.Inning1 == sharedMatchInningModel?.active
            )
            com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(
                binding!!.inning2,
                SharedActiveInningModel.Active.Inning2 == sharedMatchInningModel?.active
            )
            com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(
                binding!!.inning3,
                SharedActiveInningModel.Active.Inning3 == sharedMatchInningModel?.active
            )
            com.taltanix.bw.utils.TextViewUtils.setButtonBackgroundAndStyle(
                binding!!.inning4,
                SharedActiveInningModel.Active.Inning4 == sharedMatchInningModel?.active
            )
        }
    }

    /**
     * Only changes the selection; the redraw happens in the activeLiveData observer.
     */
    override fun onClick(view: View) {
        when (view) {
            binding!!.inning1 -> {
                sharedMatchInningModel?.active = SharedActiveInningModel.Active.Inning1
            }

            binding!!.inning2 -> {
                sharedMatchInningModel?.active = SharedActiveInningModel.Active.Inning2
            }

            binding!!.inning3 -> {
                sharedMatchInningModel?.active = SharedActiveInningModel.Active.Inning3
            }

            binding!!.inning4 -> {
                sharedMatchInningModel?.active = SharedActiveInningModel.Active.Inning4
            }
        }

        // Jumps to the top so the newly chosen inning is shown from its first comment.
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onRefresh() {
        binding!!.refresh.isRefreshing = true

        // The event carries this fragment's class so receivers can tell which screen asked for the
        // refresh.
        EventBus.getDefault()
            .post(BusOnSwipeRefresh(javaClass))
    }

    override fun onTabSelected() {
        super.onTabSelected()

        // Recorded each time this tab is selected, marking the ball-by-ball feature as visited.
        AnalyticsWrapper.setUserProperty(
            "feature_dm_comments_ball_by_ball",
            "visited"
        )
    }

    override fun getTabTitle(): String {
        return AppWrapper.getString(R.string.ball_by_ball)
    }

    override fun getScreen(): Screen {
        return Screen.DETAIL_MATCH_COMMENTS_BALL_BY_BALL
    }
}
