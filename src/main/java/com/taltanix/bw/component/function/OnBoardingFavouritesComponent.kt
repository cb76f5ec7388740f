/*
 * Keeps the teams a user picks during onboarding, grouped by sport in one shared map, and decides
 * whether that onboarding step is offered at all. The step is offered only when the finished flag
 * in preferences is unset, the app was installed at most 7 days ago, and the remote JSON config
 * says enabled; the parsed config is cached after its first read. changeFollow toggles picks in
 * the map, and setFavouritesForAllTeams later sends analytics and saves every picked team as a
 * favourite on a background dispatcher, calling back on the main thread when done.
 */
package com.taltanix.bw.component.function

import com.google.gson.Gson
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.models.onboarding.OnboardingFavourites
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.component.InstallDateComponent
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object OnBoardingFavouritesComponent {

    private const val ON_BOARDING_ANALYTIC_KEY: String = "onboarding"

    /**
     * Cached parsed config; stays null until isOnboardingAvailable gets past its two early
     * returns.
     */
    private var onboardingFavourites: OnboardingFavourites? = null
    private const val IS_ONBOARDING_FINISHED: String = "IS_ONBOARDING_FINISHED"

    /**
     * mutableMapOf keeps insertion order, so the first sport picked is position 0 for
     * getSportAtPosition; removing a sport's last team leaves its key with an empty list.
     */
    val onboardingTeams: MutableMap<Sport, MutableList<Team>> = mutableMapOf()

    fun isOnboardingAvailable(): Boolean {
        if (isOnboardingFinished()) {
            return false
        }
        // Example: 8 days since install returns false, while exactly 7 still passes.
        if (InstallDateComponent.getDaysSinceInstallDate() > 7) {
            return false
        }
        if (onboardingFavourites == null) {
            onboardingFavourites = getOnboardingConfig()
        }
        if (onboardingFavourites?.enabled == true) {
            return true
        }
        return false
    }

    /**
     * Any parse exception, and a null result from Gson tripping the !!, falls back to a
     * default-constructed config.
     */
    private fun getOnboardingConfig(): OnboardingFavourites {
        try {
            return Gson().fromJson<OnboardingFavourites>(
                RemoteConfigWrapper.onboardingConfig,
                OnboardingFavourites::class.java
            )!!
        } catch (e: Exception) {
        }
        return OnboardingFavourites()
    }


    private fun addTeam(sport: Sport, team: Team) {
        val teams = onboardingTeams.getOrPut(sport) { mutableListOf() }
        teams.add(team)
    }

    private fun removeTeam(sport: Sport, team: Team) {
        val teams = onboardingTeams[sport]
        teams?.remove(team)
    }

    fun areThereAnyTeams(): Boolean {
        // Checks list contents rather than map size, because emptied sports stay as keys.
        return onboardingTeams.any { it.value.isNotEmpty() }
    }

    fun getSportAtPosition(position: Int): Sport? {
        val sportKeys = onboardingTeams.keys.toList()
        return if (position in sportKeys.indices) sportKeys[position] else null
    }

    fun getTeamsForSport(sport: Sport?): ArrayList<Team>? {
        // Hands out a copy so callers cannot change the stored list; null for a sport never picked
        // or a null sport.
        return onboardingTeams[sport]?.let { ArrayList(it) }
    }

    fun containsTeamId(team: Team?): Boolean {
        val teamId = team?.teamId ?: return false
        // Matches by teamId across every sport, not only the one being toggled.
        return onboardingTeams.any { (_, teamList) ->
            teamList.any { it.teamId == teamId }
        }
    }

    fun changeFollow(sport: Sport, team: Team) {
        // Teams without an id are never added or removed.
        if (team.teamId != null) {
            if (containsTeamId(team)) {
                removeTeam(sport, team)
            } else {
                addTeam(sport, team)
            }
        }
    }


    fun setFavouritesForAllTeams(onSetFavouritesCompleted: OnSetFavouritesCompleted) {
        // Each call starts a fresh scope not bound to any lifecycle; the count analytics run
        // first, then each team is tracked and favourited in map order, and the callback fires on
        // Main only after all of them.
        CoroutineScope(Dispatchers.Default).launch {
            analyticsNumberOfTeams()
            analyticsNumberOfTeamsForEachSport()
            onboardingTeams.forEach { (sport, teams) ->
                teams.forEach { team ->
                    analyticsTeamForEachSport(sport, team)
                    FavouritesWrapper.setTeamFavourite(sport, team.teamId, true)
                }
            }
            withContext(Dispatchers.Main) {
                onSetFavouritesCompleted.finished()
            }
        }
    }

    fun setOnboardingFinished() {
        // Same key string as in OnBoardingPicturesComponent, so this flag is shared by both
        // components.
        PreferenceWrapper.saveBoolean(IS_ONBOARDING_FINISHED, true)
    }

    private fun isOnboardingFinished(): Boolean {
        return PreferenceWrapper.isBooleanDefaultFalse(IS_ONBOARDING_FINISHED)
    }

    fun analyticsNext() {
        AnalyticsWrapper.trackEvent("onboarding_next_empty")
    }

    fun analyticsSkip() {
        AnalyticsWrapper.trackEvent("onboarding_skip")
    }

    internal fun analyticsNumberOfTeams() {
        val sum = onboardingTeams.values.sumOf { it.size }
        AnalyticsWrapper.trackEvent("onboarding_teams", sum.toString())
    }

    internal fun analyticsNumberOfTeamsForEachSport() {
        // Sends one event for every Sport entry, with "0" for sports that have no picks.
        Sport.entries.forEach { sport ->
            AnalyticsWrapper.trackEvent(
                "${ON_BOARDING_ANALYTIC_KEY}_teams_${sport.name.lowercase()}",
                (onboardingTeams[sport]?.size ?: 0).toString()
            )
        }
    }

    internal fun analyticsTeamForEachSport(sport: Sport, team: Team) {
        AnalyticsWrapper.trackCustomEventOnboarding(
            "${ON_BOARDING_ANALYTIC_KEY}_${sport.name.lowercase()}",
            team.teamId,
            team.teamName
        )
    }


    interface OnSetFavouritesCompleted {
        fun finished()
    }

}
