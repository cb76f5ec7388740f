/*
 * Shows a stage's standings as a child tab with two rows of filter buttons: a first row choosing
 * the table grouping (league, conference or division) and a second choosing the split (total,
 * home, away or form). The stage comes from the parent fragment's StageDetailViewModel; each
 * emission stores it, picks a sport-based default grouping on the first emission only, then
 * rebuilds the buttons and the lists. Availability checks and table rows are computed by
 * StandingsConverter on a data-processing dispatcher, and the results are applied to views through
 * handler.post. A filter click changes level1 or level2, shows the loading message and recomputes,
 * and a swipe refresh posts an EventBus event.
 */
package com.taltanix.bw.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.databinding.FragmentDetailTableBinding
import com.taltanix.bw.helper.StandingButtonHelper
import com.taltanix.bw.io.convert.StandingsConverter
import com.taltanix.bw.io.convert.StandingsConverter.TableTypeLevel1
import com.taltanix.bw.io.convert.StandingsConverter.TableTypeLevel2
import com.taltanix.bw.io.viewmodel.StageDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.root.wrapper.LocalizationWrapper
import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter
import com.taltanix.bw.utils.CoroutinesUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements the click and refresh listeners itself, so initViews registers this one instance on
 * every filter button and on the swipe layout.
 */
abstract class BaseChildStandingsFragment : BaseChildFragment<FragmentDetailTableBinding>(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read in initViewModels to decide whether the second button row is shown, so it must hold its
     * value before that call.
     */
    protected var stageId: String? = null
    /**
     * Latest stage from the parent view model; null until the first emission, and onClick ignores
     * clicks while it is null.
     */
    protected var data: Stage? = null

    /**
     * Scoped to the parent fragment, so this tab reads the same stage data the parent holds.
     */
    private var parentViewModel: StageDetailViewModel? = null

    /**
     * Starts at LEAGUE and may be replaced once by setInitialLevel1; after that only button clicks
     * change it.
     */
    private var level1 = TableTypeLevel1.LEAGUE
    private var level2 = TableTypeLevel2.TOTAL

    /**
     * True exactly when level2 is FORM; it is passed to both adapter configs.
     */
    private var isForm = false
    /**
     * Lets the sport default apply on the first emission only, so later emissions such as a
     * refresh keep the user's chosen grouping.
     */
    private var isLevel1Set = false
    private var isLevel2Available = false

    /**
     * Rows of the standings table; the second adapter holds the legend rows shown in a separate
     * card.
     */
    private val standingAdapter = SharedStandingsAdapter()
    private var legendsAdapter = SharedStandingsAdapter()

    override fun getTabTitle(): String {
        return LocalizationWrapper.getStandings(AppWrapper.getContext(), SportWrapper.getActiveSport())
    }

    override fun initViewModels() {
        super.initViewModels()
        isLevel2Available = StandingButtonHelper.showLevel2(SportWrapper.getActiveSport(), stageId)
        // requireParentFragment throws if this fragment is not nested inside another fragment.
        parentViewModel = ViewModelProvider(requireParentFragment())[StageDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDetailTableBinding.inflate(inflater, container, false)
        // Non-null here because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun initViews() {
        binding?.refresh?.setOnRefreshListener(this)

        binding?.tvConference?.setOnClickListener(this)
        binding?.tvDivisionFirst?.setOnClickListener(this)
        binding?.tvDivisionSecond?.setOnClickListener(this)
        binding?.tvLeague?.setOnClickListener(this)

        binding?.tvTotal?.setOnClickListener(this)
        binding?.tvHome?.setOnClickListener(this)
        binding?.tvAway?.setOnClickListener(this)
        binding?.tvForm?.setOnClickListener(this)

        binding?.rvStandings?.adapter = standingAdapter
        binding?.rvLegends?.adapter = legendsAdapter
        binding?.footerSpanishRecyclerView?.adapter = footerSpanishAdapter

        binding?.loading?.error?.text = getString(R.string.message_loading)

        binding?.tvConference?.text =
            getString(if (SportWrapper.getActiveSport() == Sport.BASEBALL) R.string.league else R.string.conference)

        // Exactly one of the two division buttons is shown, chosen by sport; setButtons later
        // hides both when no division tables exist.
        binding?.tvDivisionFirst?.visibility = if (showDivisionFirst()) View.VISIBLE else View.GONE
        binding?.tvDivisionSecond?.visibility = if (!showDivisionFirst()) View.VISIBLE else View.GONE

        binding?.level2Buttons?.visibility = if (!isLevel2Available) View.GONE else View.VISIBLE
    }

    override fun subscribeViewModels() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and runs
        // again for every new stage emission.
        parentViewModel?.stageLiveData?.observe(viewLifecycleOwner) {
            data = it
            // Runs before setViewsOnDataChange so the first computation already uses the sport's
            // default grouping.
            setInitialLevel1()
            setViewsOnDataChange()
        }
    }

    /**
     * Also decides which of the two division buttons setBackgroundLevel1 resets.
     */
    private fun showDivisionFirst(): Boolean {
        return SportWrapper.getActiveSport() == Sport.AMERICAN_FOOTBALL || SportWrapper.getActiveSport() == Sport.BASEBALL
    }

    /**
     * Example: a basketball stage whose tables include a conference switches to CONFERENCE, and
     * without one it stays LEAGUE; any other sport keeps LEAGUE.
     */
    fun setInitialLevel1() {
        if (!isLevel1Set) {
            isLevel1Set = true

            when (SportWrapper.getActiveSport()) {
                Sport.BASKETBALL -> {
                    if (StandingsConverter.isAnyConferenceAvailable(data?.league?.tables)) {
                        level1 = TableTypeLevel1.CONFERENCE
                    }
                }

                Sport.AMERICAN_FOOTBALL, Sport.BASEBALL -> {
                    if (StandingsConverter.isAnyDivisionAvailable(data?.league?.tables)) {
                        level1 = TableTypeLevel1.DIVISION
                    }
                }

                else -> {}
            }
        }
    }

    private fun setButtons() {
        // Without a league nothing is computed and the buttons keep their current state.
        if (data != null && data!!.league != null) {
            lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
                val anyDivisionAvailable = StandingsConverter.isAnyDivisionAvailable(data!!.league!!.tables)
                val anyConferenceAvailable = StandingsConverter.isAnyConferenceAvailable(data!!.league!!.tables)
                val anyLeagueAvailable = StandingsConverter.isAnyLeagueAvailable(data!!.league!!.tables)
                val formAvailable = StandingsConverter.isFormAvailable(data!!.league!!.tables)

                // Counts the available groupings. For example, division plus league gives 2, so
                // the first row is shown; league alone gives 1, and the row is hidden because
                // there is nothing to choose.
                var numberOfTypes = 0
                if (anyDivisionAvailable) {
                    numberOfTypes++
                }
                if (anyConferenceAvailable) {
                    numberOfTypes++
                }
                if (anyLeagueAvailable) {
                    numberOfTypes++
                }

                // Immutable copy of the count for the lambda posted to the main thread.
                val finalNumberOfTypes = numberOfTypes

                // View changes are posted through handler because this coroutine runs on the
                // data-processing dispatcher.
                handler.post {
                    binding?.llLevel1?.visibility = if (finalNumberOfTypes > 1) View.VISIBLE else View.GONE

                    binding?.tvDivisionFirst?.visibility =
                        if (anyDivisionAvailable && showDivisionFirst()) View.VISIBLE else View.GONE
                    binding?.tvDivisionSecond?.visibility =
                        if (anyDivisionAvailable && !showDivisionFirst()) View.VISIBLE else View.GONE

                    binding?.tvConference?.visibility = if (anyConferenceAvailable) View.VISIBLE else View.GONE
                    binding?.tvLeague?.visibility = if (anyLeagueAvailable) View.VISIBLE else View.GONE

                    binding?.tvForm?.visibility = if (!formAvailable) View.GONE else View.VISIBLE

                    // Re-highlights the current selections after the visibility changes, so the
                    // highlight matches level1 and level2.
                    when (level1) {
                        TableTypeLevel1.DIVISION -> {
                            if (showDivisionFirst()) {
                                setBackgroundLevel1(binding, binding?.tvDivisionFirst)
                            } else {
                                setBackgroundLevel1(binding, binding?.tvDivisionSecond)
                            }
                        }

                        TableTypeLevel1.CONFERENCE -> {
                            setBackgroundLevel1(binding, binding?.tvConference)
                        }

                        TableTypeLevel1.LEAGUE -> {
                            setBackgroundLevel1(binding, binding?.tvLeague)
                        }

                        else -> {}
                    }

                    when (level2) {
                        TableTypeLevel2.TOTAL -> {
                            setBackgroundLevel2(binding, binding?.tvTotal)
                        }

                        TableTypeLevel2.HOME -> {
                            setBackgroundLevel2(binding, binding?.tvHome)
                        }

                        TableTypeLevel2.AWAY -> {
                            setBackgroundLevel2(binding, binding?.tvAway)
                        }

                        TableTypeLevel2.FORM -> {
                            setBackgroundLevel2(binding, binding?.tvForm)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Builds the table rows, the legend rows and the NRR-column flag for the current level1 and
     * level2 off the main thread, then posts the view updates.
     */
    private fun setAdapters() {
        lifecycleScope.launch(CoroutinesUtils.getDispatcherForDataProcessing()) {
            val tableItems = StandingsConverter.getStandings(
                requireContext(),
                data?.league?.tables,
                level1,
                level2,
            )

            val legends = StandingsConverter.getLegends(
                data?.league?.tables,
                level1,
                level2
            )

            val hasNrrColumn = StandingsConverter.hasNrrColumn(
                data?.league?.tables,
                level1,
                level2
            )

            handler.post {
                // An empty result hides the list instead of showing an empty table; legends follow
                // the same rule with their card.
                if (tableItems.isNotEmpty()) {
                    binding?.rvStandings?.let { ViewUtils.visible(it) }
                    standingAdapter.setConfig(
                        SharedStandingsAdapter.Config(
                            isForm = isForm,
                            hasNrr = hasNrrColumn,
                            countryName = data?.countryName,
                        ),
                    )
                    standingAdapter.items = tableItems
                } else {
                    binding?.rvStandings?.let { ViewUtils.gone(it) }
                }

                if (legends.isNotEmpty()) {
                    binding?.cardViewLegends?.let { ViewUtils.visible(it) }
                    // Legend rows get the same form and NRR settings, but no country name.
                    legendsAdapter.setConfig(
                        SharedStandingsAdapter.Config(
                            isForm = isForm,
                            hasNrr = hasNrrColumn,
                            countryName = null,
                        ),
                    )
                    legendsAdapter.items = legends
                } else {
                    binding?.cardViewLegends?.let { ViewUtils.gone(it) }
                }

                footerSpanishAdapter.setVisible()

                // These steps undo the loading state set by onClick and stop the spinner started
                // by onRefresh, so both end only after fresh rows are applied.
                binding?.loading?.error?.let { ViewUtils.gone(it) }
                binding?.content?.let { ViewUtils.visible(it) }
                binding?.refresh?.isRefreshing = false
            }
        }
    }

    override fun setViewsOnDataChange() {
        // The two calls launch separate coroutines, so their posted view updates may run in either
        // order.
        setButtons()
        setAdapters()
    }

    override fun onClick(view: View) {
        if (data == null) {
            return
        }

        // Matches the clicked view by identity against the binding's buttons; a view that matches
        // none still gets the reset and recompute below.
        when (view) {
            // The highlight changes at once, while the table reloads asynchronously below.
            binding!!.tvConference -> {
                setBackgroundLevel1(binding, binding!!.tvConference)
                level1 = TableTypeLevel1.CONFERENCE
            }

            binding!!.tvDivisionFirst -> {
                setBackgroundLevel1(binding, binding!!.tvDivisionFirst)
                level1 = TableTypeLevel1.DIVISION
            }

            binding!!.tvDivisionSecond -> {
                setBackgroundLevel1(binding, binding!!.tvDivisionSecond)
                level1 = TableTypeLevel1.DIVISION
            }

            binding!!.tvLeague -> {
                setBackgroundLevel1(binding, binding!!.tvLeague)
                level1 = TableTypeLevel1.LEAGUE
            }

            binding!!.tvTotal -> {
                setBackgroundLevel2(binding, binding!!.tvTotal)
                level2 = TableTypeLevel2.TOTAL
                // Total, home and away all clear the form flag; only the form button sets it.
                isForm = false
            }

            binding!!.tvHome -> {
                setBackgroundLevel2(binding, binding!!.tvHome)
                level2 = TableTypeLevel2.HOME
                isForm = false
            }

            binding!!.tvAway -> {
                setBackgroundLevel2(binding, binding!!.tvAway)
                level2 = TableTypeLevel2.AWAY
                isForm = false
            }

            binding!!.tvForm -> {
                setBackgroundLevel2(binding, binding!!.tvForm)
                level2 = TableTypeLevel2.FORM
                isForm = true
            }
        }

        // Scrolls back to the top, swaps the content for the loading message, then recomputes with
        // the new filters.
        binding?.rvStandings?.scrollToPosition(0)
        binding?.content?.let { ViewUtils.gone(it) }
        binding?.loading?.error?.let { ViewUtils.visible(it) }
        setViewsOnDataChange()
    }

    override fun onRefresh() {
        // The spinner stays on until setAdapters posts its results after new data arrives.
        binding?.refresh?.isRefreshing = true
        // Sends this fragment's class with the event, so receivers can tell which tab asked for
        // the refresh.
        EventBus.getDefault().post(BusOnSwipeRefresh(javaClass))
    }

    /**
     * Paints every first-row button as unselected, then paints the given button as selected. Only
     * the division button that is visible for the current sport is reset, so it must be the one
     * passed for division.
     */
    private fun setBackgroundLevel1(
        binding: FragmentDetailTableBinding?,
        button: TextView?,
    ) {
        // Does nothing without a binding or a button, so callers may pass nullable views.
        if (binding != null && button != null) {
            binding.tvConference.background =
                ContextCompat.getDrawable(button.context, R.drawable.tab_background_unselected)
            binding.tvConference.setTextColor(ContextCompat.getColor(button.context, R.color.palette_gray_99))
            if (showDivisionFirst()) {
                binding.tvDivisionFirst.background =
                    ContextCompat.getDrawable(button.context, R.drawable.tab_background_unselected)
                binding.tvDivisionFirst.setTextColor(ContextCompat.getColor(button.context, R.color.palette_gray_99))
            } else {
                binding.tvDivisionSecond.background =
                    ContextCompat.getDrawable(button.context, R.drawable.tab_background_unselected)
                binding.tvDivisionSecond.setTextColor(ContextCompat.getColor(button.context, R.color.palette_gray_99))
            }
            binding.tvLeague.background =
                ContextCompat.getDrawable(button.context, R.drawable.tab_background_unselected)
            binding.tvLeague.setTextColor(ContextCompat.getColor(button.context, R.color.palette_gray_99))

            button.background = ContextCompat.getDrawable(button.context, R.drawable.tab_background_selected)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.palette_white_ff))
        }
    }

    /**
     * Same pattern for the second row: all four split buttons are reset to gray on the unselected
     * background before the given one is marked selected.
     */
    private fun setBackgroundLevel2(
        binding: FragmentDetailTableBinding?,
        button: TextView?,
    ) {
        if (binding != null && button != null) {
            binding.tvTotal.background = ContextCompat.getDrawable(button.context, R.drawable.tab_background_unselected)
            binding.tvHome.background = ContextCompat.getDrawable(button.context, R.drawable.tab_background_unselected)
            binding.tvAway.background = ContextCompat.getDrawable(button.context, R.drawable.tab_background_unselected)
            binding.tvForm.background = ContextCompat.getDrawable(button.context, R.drawable.tab_background_unselected)

            binding.tvTotal.setTextColor(ContextCompat.getColor(button.context, R.color.palette_gray_99))
            binding.tvHome.setTextColor(ContextCompat.getColor(button.context, R.color.palette_gray_99))
            binding.tvAway.setTextColor(ContextCompat.getColor(button.context, R.color.palette_gray_99))
            binding.tvForm.setTextColor(ContextCompat.getColor(button.context, R.color.palette_gray_99))

            button.background = ContextCompat.getDrawable(button.context, R.drawable.tab_background_selected)
            button.setTextColor(ContextCompat.getColor(button.context, R.color.palette_white_ff))
        }
    }

}
