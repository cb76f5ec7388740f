/*
 * Shows the bet slip as a bottom sheet: bets, sum and total come from BetSlipWrapper, and a bet
 * button's look follows a backend URL request made through the view model. onViewCreated wires the
 * views, starts observing the view model's url LiveData, then fills in the values, which also
 * requests a URL through getUrl. getUrl and the url observer share betSlipState and
 * urlRefreshPending, so a request made while one is loading is held back and sent once the
 * in-flight result arrives. While the fragment is started, EventBus events refresh the contents or
 * clear the slip and close it. The active fragment enum found when the views are set up is
 * restored when the view is destroyed.
 */
package com.taltanix.bw.ui.fragment.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.betslip.BetSlipResponse
import com.taltanix.bw.databinding.FragmentMenuBetSlipBinding
import com.taltanix.bw.io.viewmodel.BetSlipBottomSheetDialogViewModel
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipChanged
import com.taltanix.bw.root.data.models.bus.BusOnBetSlipRemoveConfirmed
import com.taltanix.bw.ui.adapter.recyclerview.BetSlipAdapter
import com.taltanix.bw.ui.fragment.base.BaseBottomSheetDialogFragment
import com.taltanix.bw.wrapper.BetSlipWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BetSlipBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private val adapter = BetSlipAdapter()
    private var betSlipViewModel: BetSlipBottomSheetDialogViewModel? = null
    private var betSlipModel: BetSlipResponse? = null
    /**
     * Starts as NOT_AVAILABLE, so the setButton call in onViewCreated shows the not-available tint
     * before any request is made.
     */
    private var betSlipState = State.NOT_AVAILABLE
    /**
     * Set by getUrl when a request is already loading; the next observed response is then thrown
     * away and a new request is sent.
     */
    private var urlRefreshPending = false
    private val availableColor = R.color.palette_green_a8
    private val notAvailableColor = R.color.paletteGreenB8
    private var binding: FragmentMenuBetSlipBinding? = null
    override fun getScreen(): Screen {
        return Screen.BET_SLIP
    }

    /**
     * Captured in initViews just before MENU_BET_SLIP is made active, and handed back to
     * initActiveFragment in onDestroyView.
     */
    private var restoreActiveFragmentEnum: ActiveFragmentEnum? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        betSlipViewModel = ViewModelProvider(this)[BetSlipBottomSheetDialogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBetSlipBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTransparentBackground(view)
        setFullScreenBellowToolbar(view)

        initViews()
        initViewModels()
        setButton()
        setDynamicValues()
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so slip changes posted while stopped do not
        // reach this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        initActiveFragment(restoreActiveFragmentEnum)
        super.onDestroyView()
    }

    private fun initViews() {
        restoreActiveFragmentEnum = NavigationWrapper.activeFragmentEnum
        initActiveFragment(ActiveFragmentEnum.MENU_BET_SLIP)

        binding?.closeButton?.setOnClickListener { dialog?.dismiss() }

        binding?.betButton?.setOnClickListener { openUrl() }

        binding?.betRemoveAll?.setOnClickListener { NavigationWrapper.showBetSlipConfirmation() }

        binding?.betProviderName?.text = "betway"

        binding?.recyclerView?.adapter = adapter
    }

    private fun initViewModels() {
        betSlipViewModel?.url?.observe(viewLifecycleOwner) { response: BetSlipResponse? ->
            if (urlRefreshPending) {
                urlRefreshPending = false
                betSlipState = State.NOT_AVAILABLE
                getUrl()
                return@observe
            }
            betSlipModel = response
            // A null response and a response with a null url both count as not available.
            betSlipState = if (betSlipModel?.url != null) {
                State.AVAILABLE
            } else {
                State.NOT_AVAILABLE
            }
            setButton()
        }
    }

    /**
     * Locks the same fragment instance as getUrl.
     */
    @Synchronized
    private fun setDynamicValues() {
        adapter.setItems(BetSlipWrapper.getBets())
        binding?.betSum?.text = BetSlipWrapper.getSum()
        binding?.total?.text = BetSlipWrapper.getTotal()
        binding?.emptyState?.visibility = if (BetSlipWrapper.isEmpty()) View.VISIBLE else View.GONE
        binding?.recyclerView?.visibility =
            if (BetSlipWrapper.isNotEmpty()) View.VISIBLE else View.GONE

        // Example: with two or more bets the total row is shown and the sheet is stretched below
        // the toolbar; with zero or one bet the row is gone and the default size is used.
        if (BetSlipWrapper.getSize() > 1) {
            binding?.totalLayout?.let { ViewUtils.visible(it) }
            setFullScreenBellowToolbar(view)
        } else {
            binding?.totalLayout?.let { ViewUtils.gone(it) }
            setDefaultScreen(view)
        }
        // Every content refresh asks for a new URL, and the button goes to LOADING unless a
        // request is already in flight.
        getUrl()
    }

    private fun setButton() {
        // NOT_AVAILABLE and AVAILABLE differ only in tint; LOADING keeps the available tint but
        // swaps the visibility flags of the bet image and the progress bar.
        when (betSlipState) {
            State.NOT_AVAILABLE -> {
                binding?.betButton?.let {
                    ViewUtils.setCustomBackgroundTintWithContext(
                        it,
                        notAvailableColor
                    )
                }
                binding?.betImageView?.let { ViewUtils.setCustomVisibilityGone(it, true) }
                binding?.progressBar?.let { ViewUtils.setCustomVisibilityGone(it, false) }
            }
            State.LOADING -> {
                binding?.betButton?.let {
                    ViewUtils.setCustomBackgroundTintWithContext(
                        it,
                        availableColor
                    )
                }
                binding?.betImageView?.let { ViewUtils.setCustomVisibilityGone(it, false) }
                binding?.progressBar?.let { ViewUtils.setCustomVisibilityGone(it, true) }
            }
            State.AVAILABLE -> {
                binding?.betButton?.let {
                    ViewUtils.setCustomBackgroundTintWithContext(
                        it,
                        availableColor
                    )
                }
                binding?.betImageView?.let { ViewUtils.setCustomVisibilityGone(it, true) }
                binding?.progressBar?.let { ViewUtils.setCustomVisibilityGone(it, false) }
            }
        }
    }

    @Synchronized
    private fun getUrl() {
        // A second call while loading does not reach the backend; the observer replays it later.
        if (betSlipState != State.LOADING) {
            betSlipState = State.LOADING
            betSlipViewModel?.callBackend()
            setButton()
        } else {
            urlRefreshPending = true
        }
    }

    private fun openUrl() {
        // Clicks do nothing while loading or when no URL was returned.
        if (betSlipState == State.AVAILABLE) {
            // Read before clearIds so the tracked event reports how many bets there were before
            // the slip was cleared.
            val size = BetSlipWrapper.getSize()
            IntentUtils.openUrl(requireContext(), betSlipModel?.url)

            BetSlipWrapper.clearIds()
            AnalyticsWrapper.setUserProperty("feature_bet_slip", "used")
            AnalyticsWrapper.trackEvent(
                "bet_slip_place_bet", BetSlipWrapper.getSizeString(
                    size
                )
            )

            dialog?.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun eventBus(event: BusOnBetSlipChanged) {
        setDynamicValues()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun eventBus(event: BusOnBetSlipRemoveConfirmed) {
        BetSlipWrapper.clearIds()
        dialog?.dismiss()
    }

    enum class State {
        NOT_AVAILABLE, LOADING, AVAILABLE
    }
}
