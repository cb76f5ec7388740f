/*
 * Fills the match detail screen's header from a Match, choosing between a cricket header, a
 * default header for other sports (with its own tennis singles and doubles path) and an embedded
 * web widget. Each public setter writes text, drawables, visibility and click listeners directly
 * into a FragmentDetailMatchBinding and keeps no state of its own between calls. Both match
 * headers share two private extensions on WinOddsProbabilityMarket: one reads an outcome's
 * percentage text, the other ranks the outcomes into green, orange or red icons. Left and right
 * slots are mapped to HOME or AWAY outcomes through HomeAwayWrapper for the active sport.
 */
package com.taltanix.bw.helper

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.data.models.widget.WinOddsProbabilityMarket
import com.taltanix.bw.databinding.FragmentDetailMatchBinding
import com.taltanix.bw.root.data.constants.RootConfig
import com.taltanix.bw.root.data.models.widget.OptaProvider
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.utils.LocaleUtils
import com.taltanix.bw.wrapper.HomeAwayWrapper
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.MatchTypeEnum
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.match.MatchStatus
import com.mivenix.favourites.data.enums.odds.OutcomeIdentifier
import com.mivenix.favourites.ui.utils.ImageViewUtils.setCustomImageDrawable
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import com.mivenix.favourites.ui.utils.WebViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

object MatchDetailHelper {

	/**
	 * Used by the two odds extensions, which log their exceptions and return null instead of
	 * rethrowing.
	 */
	private const val TAG = "#MatchDetailHelper#"

	/**
	 * Binds the cricket header: names, scores, batting and bowling icons, the live field panel and
	 * the win probability row, then shows the header.
	 */
	fun setCricketHeader(data: Match?, binding: FragmentDetailMatchBinding, context: Context) {
		// Teams are read by list position 0 and 1 here, not through HomeAwayWrapper's indexes as
		// in setDefaultHeader; the ?. chain leaves a text null when data or teams is missing.
		binding.headerCricket.homeTeamName.text = data?.teams?.get(0)?.teamName
		binding.headerCricket.awayTeamName.text = data?.teams?.get(1)?.teamName

		binding.headerCricket.homeTeamScore.text = data?.getCricketScore(0)
		binding.headerCricket.awayTeamScore.text = data?.getCricketScore(1)

		// Listeners read data when tapped, not when set, so at tap time data must be non-null with
		// at least two teams; a team's name and its score open the same team detail.
		binding.headerCricket.homeTeamName.setOnClickListener {
			NavigationWrapper.showTeamDetail(
					data!!.teams!![0].teamId,
					data.teams!![0].teamName,
					data.teams!![0].countryName
			)
		}
		binding.headerCricket.awayTeamName.setOnClickListener {
			NavigationWrapper.showTeamDetail(
					data!!.teams!![1].teamId,
					data.teams!![1].teamName,
					data.teams!![1].countryName
			)
		}
		binding.headerCricket.homeTeamScore.setOnClickListener {
			NavigationWrapper.showTeamDetail(
					data!!.teams!![0].teamId,
					data.teams!![0].teamName,
					data.teams!![0].countryName
			)
		}
		binding.headerCricket.awayTeamScore.setOnClickListener {
			NavigationWrapper.showTeamDetail(
					data!!.teams!![1].teamId,
					data.teams!![1].teamName,
					data.teams!![1].countryName
			)
		}

		// From here on data is dereferenced directly, so the method requires a non-null match even
		// though the lines above tolerate null.
		binding.headerCricket.leftInfo.text =
				"${data!!.countryName} | ${MatchTypeEnum.getStringValue(context, data.matchType)}"

		// Icons only appear for a live match with a known batting side; for example activeTeam = 1
		// gives the home slot the ball icon and the away slot the bat icon.
		if (data.activeTeam != null && data.isLive()) {
			binding.headerCricket.homeTeamIcon.setCustomImageDrawable(if (data.activeTeam == 0) R.drawable.ic_sport_cricket_bat else R.drawable.ic_sport_cricket_ball)
			binding.headerCricket.awayTeamIcon.setCustomImageDrawable(if (data.activeTeam == 1) R.drawable.ic_sport_cricket_bat else R.drawable.ic_sport_cricket_ball)
		} else {
			binding.headerCricket.homeTeamIcon.setCustomImageDrawable(null)
			binding.headerCricket.awayTeamIcon.setCustomImageDrawable(null)
		}
		binding.headerCricket.comm.text = data.comment

		binding.headerCricket.comm.setCustomVisibilityGone(data.comment != null)

		// The field panel with run rate, batsmen and bowler is filled only for live or interrupted
		// matches and hidden otherwise.
		if (data.isLive() || data.isInterrupted()) {
			// The text is cleared when crr is null, so a rate from an earlier bind does not stay
			// on screen.
			if (data.crr != null) {
				binding.headerCricket.fieldCrr.text = context.getString(R.string.cricket_crr, data.crr)
			} else {
				binding.headerCricket.fieldCrr.text = null
			}
			binding.headerCricket.fieldBatsman1.text = data.getBatsmanFromInnings(1)
			binding.headerCricket.fieldBatsman2.text = data.getBatsmanFromInnings(2)
			binding.headerCricket.fieldBowlerName.text = data.getBowlerNameFromInnings()
			binding.headerCricket.fieldBowlerData.text = data.getBowlerDataFromInnings(context)

			ImageUtils.setCricketBatsmanImage(binding.headerCricket.fieldBatsman, data)
			ImageUtils.setCricketBowlerImage(binding.headerCricket.fieldBowler, data)

			val matchStatus = data.matchStatus
			// Three visibility cases: finished or innings break hides all five field texts;
			// isNotLiveOrFinished shows run rate and batsmen but hides the bowler; any other state
			// shows all five.
			if (data.isFinished() || matchStatus == MatchStatus.INNINGS_BREAK_STATUS) {
				binding.headerCricket.fieldCrr.gone()
				binding.headerCricket.fieldBatsman1.gone()
				binding.headerCricket.fieldBatsman2.gone()
				binding.headerCricket.fieldBowlerName.gone()
				binding.headerCricket.fieldBowlerData.gone()
			} else if (data.isNotLiveOrFinished()) {
				binding.headerCricket.fieldCrr.visible()
				binding.headerCricket.fieldBatsman1.visible()
				binding.headerCricket.fieldBatsman2.visible()
				binding.headerCricket.fieldBowlerName.gone()
				binding.headerCricket.fieldBowlerData.gone()
			} else {
				binding.headerCricket.fieldCrr.visible()
				binding.headerCricket.fieldBatsman1.visible()
				binding.headerCricket.fieldBatsman2.visible()
				binding.headerCricket.fieldBowlerName.visible()
				binding.headerCricket.fieldBowlerData.visible()
			}

			binding.headerCricket.layoutField.visible()
		} else {
			binding.headerCricket.layoutField.gone()
		}

		// The probability row is filled only when there is exactly one market; with none or
		// several its views are left as they were.
		if (data.winOddsProbability?.markets != null &&
				data.winOddsProbability!!.markets!!.size == 1) {

			data.winOddsProbability!!.markets!![0].let { market ->

				binding.headerCricket.probabilityHomeText.text =
						market.getOddsProbabilityText(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) OutcomeIdentifier.HOME else OutcomeIdentifier.AWAY)
				binding.headerCricket.probabilityAwayText.text =
						market.getOddsProbabilityText(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) OutcomeIdentifier.AWAY else OutcomeIdentifier.HOME)

				binding.headerCricket.probabilityHomeIcon.setCustomImageDrawable(
						market.getOddsProbabilityIcon(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) OutcomeIdentifier.HOME else OutcomeIdentifier.AWAY))
				binding.headerCricket.probabilityAwayIcon.setCustomImageDrawable(
						market.getOddsProbabilityIcon(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) OutcomeIdentifier.AWAY else OutcomeIdentifier.HOME))

				binding.headerCricket.oddsProbability.visible()
			}
		}

		binding.headerCricket.root.visible()
	}

	/**
	 * Binds the non-cricket header; data and data.teams must be non-null, and the team list must
	 * cover both homeIndex and awayIndex.
	 */
	fun setDefaultHeader(data: Match?, binding: FragmentDetailMatchBinding) {
		val context = binding.root.context
		// Both indexes come from the active sport and are reused for names, images, listeners,
		// score, possession and win-loss records below.
		val homeIndex = HomeAwayWrapper.getHomeIndex(SportWrapper.getActiveSport())
		val awayIndex = HomeAwayWrapper.getAwayIndex(SportWrapper.getActiveSport())

		binding.header.root.visible()
		binding.header.defaultLayout.visible()

		binding.header.leagueName.text = "${data!!.countryName} - ${data.stageName}"

		// Tennis reads players by list position (see the private helpers) and sets no team click
		// listeners; other sports use the home and away indexes.
		if (SportWrapper.getActiveSport() == Sport.TENNIS) {
			setTennisPlayerImages(data.teams!!, binding)
			setTennisPlayerCountries(data.teams!!, binding)
			setTennisPlayerName(data.teams!!, binding)
		} else {
			binding.header.homePlayer1Name.text = data.teams!![homeIndex].teamName
			binding.header.awayPlayer1Name.text = data.teams!![awayIndex].teamName

			binding.header.homePlayer1Image.visibility = View.VISIBLE
			binding.header.awayPlayer1Image.visibility = View.VISIBLE
			// teamId must be non-null for both teams, because it is forced before the image is
			// requested.
			ImageUtils.setTeamImageWithPlaceholder(binding.header.homePlayer1Image,
					data.teams!![homeIndex].teamId!!)
			ImageUtils.setTeamImageWithPlaceholder(binding.header.awayPlayer1Image,
					data.teams!![awayIndex].teamId!!)

			// Frame and name of each side open the same team detail; like the cricket header, the
			// lambdas read data.teams at tap time.
			binding.header.homePlayer1Frame.setOnClickListener {
				NavigationWrapper.showTeamDetail(
						data.teams!![homeIndex].teamId,
						data.teams!![homeIndex].teamName,
						data.teams!![homeIndex].countryName
				)
			}
			binding.header.homePlayer1Name.setOnClickListener {
				NavigationWrapper.showTeamDetail(
						data.teams!![homeIndex].teamId,
						data.teams!![homeIndex].teamName,
						data.teams!![homeIndex].countryName
				)
			}
			binding.header.awayPlayer1Frame.setOnClickListener {
				NavigationWrapper.showTeamDetail(
						data.teams!![awayIndex].teamId,
						data.teams!![awayIndex].teamName,
						data.teams!![awayIndex].countryName
				)
			}
			binding.header.awayPlayer1Name.setOnClickListener {
				NavigationWrapper.showTeamDetail(
						data.teams!![awayIndex].teamId,
						data.teams!![awayIndex].teamName,
						data.teams!![awayIndex].countryName
				)
			}
		}

		// The score is written only for overallStatus 1 or 2, as home then away, formatted with
		// LocaleUtils.locale; for other statuses teamScore keeps its text but is still made
		// visible below.
		if (data.overallStatus == 1 || data.overallStatus == 2) {
			binding.header.teamScore.text =
					String.format(LocaleUtils.locale, "%d - %d", data.score?.get(homeIndex),
							data.score?.get(awayIndex))
		}

		// The possession flags start as (false, false) and each half is set on its own, so at most
		// the side whose index equals inPossession gets the icon, and only while the match is
		// live.
		if (SportWrapper.getActiveSport() == Sport.AMERICAN_FOOTBALL) {
			val inPossessionIcon = SportWrapper.getPossessionIcon(SportWrapper.getActiveSport())
			//Pair first = home, second = away
			var inPossessionIconResult = Pair(false, false)

			//look for team in possession of the ball
			inPossessionIconResult = if (data.inPossession != null && data.inPossession == homeIndex && data.isLive())
			//if first team in possession of ball, set icon, else hide icon
				inPossessionIconResult.copy(first = true)
			else
				inPossessionIconResult.copy(first = false)

			// For example inPossession equal to awayIndex during a live match yields (false,
			// true): the away slot shows the icon and the home slot is cleared.
			inPossessionIconResult = if (data.inPossession != null && data.inPossession == awayIndex && data.isLive())
			//if second team in possession of ball, set icon, else hide icon
				inPossessionIconResult.copy(second = true)
			else
				inPossessionIconResult.copy(second = false)

			//set or clear each team's possession icon
			binding.header.homePlayer1Ball.setCustomImageDrawable(if (inPossessionIconResult.first) inPossessionIcon else null)
			binding.header.awayPlayer1Ball.setCustomImageDrawable(if (inPossessionIconResult.second) inPossessionIcon else null)
		}

		// Only the first series is used, and only when its score has exactly two entries.
		if (data.series?.isNotEmpty() == true) {
			val serie = data.series!![0]

			if (!serie.score.isNullOrEmpty() && serie.score!!.size == 2) {
				// Soccer formats the pair with the aggregate string, every other sport with the
				// series string; a score of [3, 2] is passed as "3 - 2".
				when (SportWrapper.getActiveSport()) {
					Sport.SOCCER -> binding.header.aggregateScore.text =
							context.getString(R.string.match_status_aggregate_agg, "${serie.score!![0]} - ${serie.score!![1]}")
					else -> binding.header.aggregateScore.text =
							context.getString(R.string.match_status_aggregate_ser, "${serie.score!![0]} - ${serie.score!![1]}")
				}

				binding.header.aggregateScore.visible()
			}
		}
		// Same single-market rule as the cricket header, plus a middle DRAW slot that is not
		// swapped by isFirstHome.
		if (data.winOddsProbability?.markets != null &&
				data.winOddsProbability!!.markets!!.size == 1) {

			data.winOddsProbability!!.markets!![0].let { market ->

				binding.header.probabilityHomeText.text =
						market.getOddsProbabilityText(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) OutcomeIdentifier.HOME else OutcomeIdentifier.AWAY)
				binding.header.probabilityDrawText.text =
						market.getOddsProbabilityText(OutcomeIdentifier.DRAW)
				binding.header.probabilityAwayText.text =
						market.getOddsProbabilityText(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) OutcomeIdentifier.AWAY else OutcomeIdentifier.HOME)

				binding.header.probabilityHomeIcon.setCustomImageDrawable(
						market.getOddsProbabilityIcon(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) OutcomeIdentifier.HOME else OutcomeIdentifier.AWAY))
				// In a two-outcome market getOddsProbabilityIcon returns null for DRAW, so the
				// draw icon is cleared.
				binding.header.probabilityDrawIcon.setCustomImageDrawable(market.getOddsProbabilityIcon(OutcomeIdentifier.DRAW))
				binding.header.probabilityAwayIcon.setCustomImageDrawable(market.getOddsProbabilityIcon(if (HomeAwayWrapper.isFirstHome(SportWrapper.getActiveSport())) OutcomeIdentifier.AWAY else OutcomeIdentifier.HOME))

				binding.header.oddsProbability.visible()
			}
		}

		binding.header.teamScore.visible()

		binding.header.root.visible()

		// Records are shown only when wins and losses exist for both teams; wins 10 and losses 4
		// give "10-4".
		if (data.teams!![homeIndex].wins != null && data.teams!![awayIndex].wins != null &&
				data.teams!![homeIndex].losses != null && data.teams!![awayIndex].losses != null) {
			binding.header.homeWinLosses.text =
					"${data.teams!![homeIndex].wins}-${data.teams!![homeIndex].losses}"
			binding.header.awayWinLosses.text =
					"${data.teams!![awayIndex].wins}-${data.teams!![awayIndex].losses}"
			binding.header.homeWinLosses.visible()
			binding.header.awayWinLosses.visible()
		}
	}

	/**
	 * Shows the web widget in the header and wires its hide and show buttons; binding may be null,
	 * in which case only the analytics event and the URL call still run.
	 */
	fun setWidgetHeader(
			optaProvider: OptaProvider?,
			binding: FragmentDetailMatchBinding?,
			displayMetrics: DisplayMetrics
	) {
		// The presented event is tracked on every call, before any view is touched.
		AnalyticsWrapper.trackEvent("widget_opta_presented")
		binding?.header?.widgetLayout?.visible()
		// Hide and show are mirror images: each toggles the web view and swaps which of the two
		// buttons is visible.
		binding?.header?.widgetHide?.setOnClickListener {
			AnalyticsWrapper.trackEvent("widget_opta_action_hide")
			binding.header.webView.gone()
			binding.header.widgetShow.visible()
			binding.header.widgetHide.gone()
		}
		binding?.header?.widgetShow?.setOnClickListener {
			AnalyticsWrapper.trackEvent("widget_opta_action_show")
			binding.header.webView.visible()
			binding.header.widgetShow.gone()
			binding.header.widgetHide.visible()
		}

		// The URL is built from provider6, which may be null, and the scale is derived from the
		// display metrics and a fixed factor.
		WebViewUtils.setWebViewUrl(
				binding?.header?.webView,
				RootConfig.getOptaWidgetUrl(optaProvider?.provider6),
				WebViewUtils.getWebViewScale(displayMetrics, 5.373134F)
		)
	}

	/**
	 * Returns the percentage text of the first probability matching the outcome; a null
	 * probability list or no matching entry throws inside the try, is logged and yields null.
	 */
	private fun WinOddsProbabilityMarket.getOddsProbabilityText(outcomeIdentifier: OutcomeIdentifier): String? {
		try {
			return this.probability!!.first { it.outcomeIdentifier == outcomeIdentifier }.probabilityPercent
		} catch (e: Exception) {
			Log.e(TAG, "getOddsProbabilityText: ", e)
			return null
		}
	}

	/**
	 * Colours one outcome by rank among all probabilities: the largest is green, the smallest red,
	 * anything between orange; lists of sizes other than 2 or 3, or any missing value, give null.
	 */
	private fun WinOddsProbabilityMarket.getOddsProbabilityIcon(outcomeIdentifier: OutcomeIdentifier): Int? {
		try {
			this.probability?.let { probabilities ->
				if (probabilities.size == 2) {
					val home =
							probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.HOME }.probability!!
					val away =
							probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.AWAY }.probability!!

					val min = probabilities.minBy { it.probability!! }.probability
					val max = probabilities.maxBy { it.probability!! }.probability

					// max is tested before min, so when all values are equal every outcome is
					// green.
					val homeIcon =
							if (home == max) R.drawable.odds_probability_green else if (home == min) R.drawable.odds_probability_red else R.drawable.odds_probability_orange
					val awayIcon =
							if (away == max) R.drawable.odds_probability_green else if (away == min) R.drawable.odds_probability_red else R.drawable.odds_probability_orange

					return when (outcomeIdentifier) {
						OutcomeIdentifier.HOME -> homeIcon
						OutcomeIdentifier.AWAY -> awayIcon
						else -> null
					}
				} else if (this.probability!!.size == 3) {
					val home =
							probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.HOME }.probability!!
					val draw =
							probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.DRAW }.probability!!
					val away =
							probabilities.first { it.outcomeIdentifier == OutcomeIdentifier.AWAY }.probability!!

					val min = probabilities.minBy { it.probability!! }.probability
					val max = probabilities.maxBy { it.probability!! }.probability

					val homeIcon =
							if (home == max) R.drawable.odds_probability_green else if (home == min) R.drawable.odds_probability_red else R.drawable.odds_probability_orange
					val drawIcon =
							if (draw == max) R.drawable.odds_probability_green else if (draw == min) R.drawable.odds_probability_red else R.drawable.odds_probability_orange
					val awayIcon =
							if (away == max) R.drawable.odds_probability_green else if (away == min) R.drawable.odds_probability_red else R.drawable.odds_probability_orange

					return when (outcomeIdentifier) {
						OutcomeIdentifier.HOME -> homeIcon
						OutcomeIdentifier.DRAW -> drawIcon
						OutcomeIdentifier.AWAY -> awayIcon
					}
				}
			}
		} catch (e: Exception) {
			Log.e(TAG, "getOddsProbabilityIcon", e)
		}
		return null
	}

	/**
	 * Sizes 2 and 4 are handled; any other count leaves the name views untouched.
	 */
	private fun setTennisPlayerName(teams: List<Team>, binding: FragmentDetailMatchBinding) {
		if (teams.size == 2) {
			binding.header.homePlayer1Name.text = teams[0].teamName
			binding.header.awayPlayer1Name.text = teams[1].teamName
		}

		// Doubles take positions 0 and 1 as the home pair and 2 and 3 as the away pair, the same
		// split used for images and countries.
		if (teams.size == 4) {
			binding.header.homePlayer1Name.text = teams[0].teamName
			binding.header.homePlayer2Name.text = teams[1].teamName

			binding.header.awayPlayer1Name.text = teams[2].teamName
			binding.header.awayPlayer2Name.text = teams[3].teamName
		}
	}

	/**
	 * Replaces each player image with a male or female avatar chosen from isMale, clearing the
	 * background first.
	 */
	private fun setTennisPlayerImages(teams: List<Team>, binding: FragmentDetailMatchBinding) {
		if (teams.size == 2) {
			binding.header.homePlayer1Image.background = null
			binding.header.awayPlayer1Image.background = null

			binding.header.homePlayer1Image.setImageDrawable(
					ContextCompat.getDrawable(
							binding.header.homePlayer1Image.context,
							if (teams[0].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female
					))
			binding.header.awayPlayer1Image.setImageDrawable(
					ContextCompat.getDrawable(
							binding.header.awayPlayer1Image.context,
							if (teams[1].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female
					))

			binding.header.homePlayer1Image.visibility = View.VISIBLE
			binding.header.awayPlayer1Image.visibility = View.VISIBLE
		}

		// For doubles the second-player rows are made visible here; with two players they are not
		// touched.
		if (teams.size == 4) {
			binding.header.homePlayer1Image.background = null
			binding.header.awayPlayer1Image.background = null
			binding.header.homePlayer2Image.background = null
			binding.header.awayPlayer2Image.background = null

			binding.header.homePlayer1Image.setImageDrawable(
					ContextCompat.getDrawable(
							binding.header.homePlayer1Image.context,
							if (teams[0].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female
					))
			binding.header.awayPlayer1Image.setImageDrawable(
					ContextCompat.getDrawable(
							binding.header.awayPlayer1Image.context,
							if (teams[2].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female
					))

			binding.header.homePlayer2Image.setImageDrawable(
					ContextCompat.getDrawable(
							binding.header.homePlayer2Image.context,
							if (teams[1].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female
					))
			binding.header.awayPlayer2Image.setImageDrawable(
					ContextCompat.getDrawable(
							binding.header.awayPlayer2Image.context,
							if (teams[3].isMale) R.drawable.ic_avatar_male else R.drawable.ic_avatar_female
					))

			binding.header.homePlayer2.visibility = View.VISIBLE
			binding.header.awayPlayer2.visibility = View.VISIBLE

			binding.header.homePlayer1Image.visibility = View.VISIBLE
			binding.header.awayPlayer1Image.visibility = View.VISIBLE
		}
	}

	/**
	 * Shows circular country flags; every used countryId must be non-null because each is forced
	 * before the call.
	 */
	private fun setTennisPlayerCountries(teams: List<Team>, binding: FragmentDetailMatchBinding) {
		if (teams.size == 2) {
			binding.header.homePlayer1Country.visibility = View.VISIBLE
			binding.header.awayPlayer1Country.visibility = View.VISIBLE
			ImageUtils.setCountryImageCircle(binding.header.homePlayer1Country,
					teams[0].countryId!!)
			ImageUtils.setCountryImageCircle(binding.header.awayPlayer1Country,
					teams[1].countryId!!)
		}

		// Flags follow the doubles split: positions 0 and 1 home, 2 and 3 away.
		if (teams.size == 4) {
			binding.header.homePlayer1Country.visibility = View.VISIBLE
			binding.header.awayPlayer1Country.visibility = View.VISIBLE
			binding.header.homePlayer2Country.visibility = View.VISIBLE
			binding.header.awayPlayer2Country.visibility = View.VISIBLE

			ImageUtils.setCountryImageCircle(binding.header.homePlayer1Country,
					teams[0].countryId!!)
			ImageUtils.setCountryImageCircle(binding.header.awayPlayer1Country,
					teams[2].countryId!!)
			ImageUtils.setCountryImageCircle(binding.header.homePlayer2Country,
					teams[1].countryId!!)
			ImageUtils.setCountryImageCircle(binding.header.awayPlayer2Country,
					teams[3].countryId!!)
		}
	}
}
