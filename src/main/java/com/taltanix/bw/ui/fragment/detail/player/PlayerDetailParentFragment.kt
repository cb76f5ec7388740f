/*
 * Shows one player's detail screen: a header built from the Player passed in the arguments, and
 * tab pages built from a PlayerDetail loaded through PlayerDetailViewModel. initArguments reads
 * the Player and source string, and callEndpointInMainInterval (also run on swipe refresh)
 * requests the detail by that player's id and name. The observer stores each result in data, then
 * setViewsOnDataChange either builds the child pages and refreshes the header, or shows a network
 * error when the result is null. argPlayer is shared, mutable state: updateArgs overwrites its
 * team and country fields once, guarded by isHeaderSet, and setHeader and playerDescription read
 * them back.
 */
package com.taltanix.bw.ui.fragment.detail.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.detail.PlayerDetail
import com.taltanix.bw.databinding.FragmentDetailPlayerBinding
import com.taltanix.bw.io.viewmodel.PlayerDetailViewModel
import com.taltanix.bw.root.data.models.bus.BusOnSwipeRefresh
import com.taltanix.bw.ui.fragment.base.BaseParentFragment
import com.taltanix.bw.utils.ImageUtils
import com.mivenix.favourites.data.enums.ParticipantPositionEnum
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.utils.LogUtils

class PlayerDetailParentFragment : BaseParentFragment<FragmentDetailPlayerBinding>() {

    //region ------------------------------------------ Fields ---------------------------------------

    private var viewModel: PlayerDetailViewModel? = null

    /**
     * Latest value from the view model's live data; stays null until the first emission, and a
     * null emission leads to the network error view.
     */
    private var data: PlayerDetail? = null

    private var argPlayer: Player? = null
    private var argSource: String? = null
    /**
     * Ensures the header is refilled from loaded data only once per fragment instance, even though
     * the endpoint is called repeatedly.
     */
    private var isHeaderSet = false
    //endregion


    //region ------------------------------- Base Habitat ----------------------------------------------


    override fun getScreen() = Screen.DETAIL_PLAYER

    override fun initArguments() {
        super.initArguments()

        // Arguments
        argPlayer = requireArguments().getSerializable("ARG_PLAYER") as Player
        argSource = requireArguments().getString("ARG_SOURCE")

        LogUtils.log("PlayerDetail", getActiveSport().name, "playerId", argPlayer?.playerId)
    }

    override fun initViewModels() {
        super.initViewModels()

        viewModel = ViewModelProvider(this).get(PlayerDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailPlayerBinding.inflate(inflater, container, false)

        return binding!!.root
    }


    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.DETAIL_PLAYER)
        initToolbar(binding?.compToolbar, MenuStateEnum.DETAIL_PLAYER)

        setFavourite()
        setHeader()

        showAdsBanner(false)
    }

    override fun initFragments() {
        // Pages are built only on the first non-null result; later refreshes keep the existing
        // pages. onDestroyView empties the list so that a recreated view builds them again.
        if (data == null || fragments.isNotEmpty()) {
            return
        }

        // The profile page is always added first; the career and stats pages are added only when
        // the loaded detail reports teams or stats.
        fragments.add(PlayerDetailChildProfileFragment.getInstance(data?.position))
        if (data!!.hasTeams()) {
            fragments.add(PlayerDetailChildCareerFragment())
        }
        if (data!!.hasStats()) {
            fragments.add(PlayerDetailChildStatsFragment.getInstance(data?.playerId, data?.position))
        }

        initViewPager()
    }

    private fun initViewPager() {
        // Swiping is disabled when there are fewer than five pages; for example, profile plus
        // stats gives two pages, so disableSwipe is true.
        val disableSwipe = fragments.size < 5
        initViewpager2(binding?.viewPager, binding?.compTabs?.tabLayout, disableSwipe)
    }

    //region -------------------------- Habitat - Endpoints --------------------------------------------

    override fun subscribeViewModels() {
        // Bound to the view lifecycle, so results arriving after onDestroyView are not delivered
        // to the destroyed binding.
        viewModel?.playerDetailLiveData?.observe(viewLifecycleOwner) { res ->
            data = res
            setViewsOnDataChange()
        }
    }

    override fun setViewsOnDataChange() {
        if (data != null) {
            initFragments()
            updateArgs()
        } else {
            showNetworkError()
        }
    }

    override fun callEndpointInMainInterval() {
        super.callEndpointInMainInterval()

        if (viewModel != null) {
            // The id and name always come from argPlayer; updateArgs changes only its team,
            // country and jersey fields, so repeated calls request the same player.
            viewModel!!.getPlayerDetail(argPlayer?.playerId, argPlayer?.playerName, argSource)
        }
    }

    override fun onSwipeRefresh(onSwipeRefresh: BusOnSwipeRefresh) {
        callEndpointInMainInterval()
    }
    //endregion

    //endregion -----------------------------------------------------------------------------------------


    private fun setFavourite() {
        binding?.compToolbar?.iconFavourite?.let {
            ImageViewUtils.setCustomImageDrawable(it, if (isTeamFavourite) R.drawable.ic_favourite_team_selected else R.drawable.ic_favourite_team_unselected_detail)
        }
    }

    /**
     * Builds the header line "team | position | jersey", or "team | manager text" for a coach. For
     * example, team "A", position text "B" and jersey 9 give "A | B | 9". It returns null whenever
     * argPlayer has no team name, as with a Player built by getPlayer before data arrives.
     */
    private val playerDescription: String?
        get() {
            val participantPosition = data?.participantPosition
            val position = data?.position

            val positionNames = requireContext().resources.getStringArray(R.array.participant_position)

            var positionText: String? = null
            positionText =
                if (position != null && position >= 0 && position <= 87) {
                    positionNames[position]
                } else {
                    null
                }

            val teamName = argPlayer?.teamName
            val jerseyNumber = argPlayer?.jerseyNumber

            val builder = StringBuilder()

            if (participantPosition == ParticipantPositionEnum.COACH) {
                builder.append(teamName)
                builder.append(" | ")
                builder.append(requireContext().getString(R.string.player_manager))

            } else {
                builder.append(teamName)

                if (positionText != null) {
                    builder.append(" | ")
                    builder.append(positionText)
                }

                if (argPlayer?.jerseyNumber != null) {
                    builder.append(" | ")
                    builder.append(jerseyNumber)
                }
            }

            return if (teamName != null) builder.toString() else null
        }


    private fun setHeader() {
        binding?.playerName?.text = argPlayer?.playerName
        binding?.playerDescription?.text = playerDescription
        ImageUtils.setTeamImageWithPlaceholder(binding?.teamImage, argPlayer?.teamId)
    }

    private fun updateArgs() {
        if (data == null) {
            return
        }

        if (data?.playerName != null && !isHeaderSet) {
            argPlayer?.countryName = data?.countryName
            argPlayer?.countryId = data?.countryId
            // The team fields are taken from the detail's current team, and the setHeader call
            // below re-renders the name, description and team image with them.
            argPlayer?.teamId = data?.getCurrentTeamId()
            argPlayer?.teamName = data?.getCurrentTeamName()
            argPlayer?.jerseyNumber = data?.getCurrentJerseyNumber()

            isHeaderSet = true
            setHeader()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment instance, and so data, can outlive its view; clearing the list lets
        // initFragments rebuild the pages for the next view.
        fragments.clear()
    }

    //region ------------------------------- Others ----------------------------------------------------

    private val isTeamFavourite: Boolean
        get() = false

    //endregion


    companion object {
        /**
         * Creates a Player holding only an id and a name; every other field stays unset until
         * updateArgs copies values from the loaded detail.
         */
        fun getPlayer(playerId: String?, playerName: String?): Player {
            val player = Player()

            player.playerId = playerId
            player.playerName = playerName

            return player
        }
    }
}
