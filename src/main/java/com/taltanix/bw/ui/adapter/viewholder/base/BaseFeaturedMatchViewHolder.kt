/*
 * Binds a featured-match card in a RecyclerView: it picks the card background from per-stage
 * config, then chooses one of three render paths based on the match's overall status. Each path
 * points the card click at analytics plus match-detail navigation, loads both team images, and
 * fills two text lines. An upcoming match shows its relative day and time, a live match shows
 * green status text and the score, and a finished match shows the finished label and the score.
 * The homeIndex and awayIndex fixed at construction decide which entries of the teams list and
 * scores count as home and away.
 */
package com.taltanix.bw.ui.adapter.viewholder.base

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.config.FeaturedMatchConfig
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.match.MatchOverallStatus
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.utils.DateUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

open class BaseFeaturedMatchViewHolder(itemView: View, val homeIndex: Int, val awayIndex: Int) : RecyclerView.ViewHolder(itemView) {

    fun getBackgroundImageUrl(item: Match, featuredMatchConfig: List<FeaturedMatchConfig>?, defaultUrl: String): String {
        // Takes the first config entry whose categoryId equals the match's stageId; a null list or
        // no match yields null. Example: entries with categoryId 5 and 7 and stageId 7 give the
        // second entry's image.
        val backgroundImageUrl = featuredMatchConfig?.firstOrNull { it.categoryId == item.stageId }?.backgroundImage
        // An empty configured URL also falls back to defaultUrl, so a blank entry never leaves the
        // card without a background.
        return if (backgroundImageUrl.isNullOrEmpty()) defaultUrl else backgroundImageUrl
    }

    fun setBackground(linearLayout: LinearLayout, backgroundImageUrl: String?) {
        ImageUtils.setBackground(linearLayout, backgroundImageUrl)
    }

    /**
     * Every path resets the click listener, images, text colour and both texts, so a recycled
     * holder keeps nothing from its previous match; any status other than IN_PROGRESS or FINISHED
     * takes the default path.
     */
    fun setMatch(item: Match, root: View, homeTeam: ImageView, awayTeam: ImageView, text1: TextView, text2: TextView) {
        when (item.matchOverallStatus) {
            MatchOverallStatus.IN_PROGRESS -> setMatchLive(item, root, homeTeam, awayTeam, text1, text2)
            MatchOverallStatus.FINISHED -> setMatchFinished(item, root, homeTeam, awayTeam, text1, text2)
            else -> setMatchDefault(item, root, homeTeam, awayTeam, text1, text2)
        }
    }

    private fun setMatchDefault(item: Match, root: View, homeTeam: ImageView, awayTeam: ImageView, text1: TextView, text2: TextView) {
        // The start text is converted once and reused for both the day line and the time line.
        val timestamp = DateUtils.convertTextFormatToUnixTime(item.start)
        root.setOnClickListener { showMatch(item) }
        // Requires a non-null teams list holding at least max(homeIndex, awayIndex) + 1 entries,
        // otherwise binding throws.
        ImageUtils.setTeamImageWithPlaceholder(homeTeam, item.teams!![homeIndex].teamId, true)
        ImageUtils.setTeamImageWithPlaceholder(awayTeam, item.teams!![awayIndex].teamId, true)
        // The colour is set back to white because the live path turns this view green and the
        // holder may be reused.
        TextViewUtils.setCustomTextColor(text1, R.color.text_color_general_white)
        text1.text = getDay(root.context, timestamp)
        text2.text = getTime(timestamp)
    }

    private fun setMatchLive(item: Match, root: View, homeTeam: ImageView, awayTeam: ImageView, text1: TextView, text2: TextView) {
        root.setOnClickListener { showMatch(item) }
        ImageUtils.setTeamImageWithPlaceholder(homeTeam, item.teams!![homeIndex].teamId, true)
        ImageUtils.setTeamImageWithPlaceholder(awayTeam, item.teams!![awayIndex].teamId, true)
        TextViewUtils.setCustomTextColor(text1, R.color.selected_color_green)
        text1.text = item.statusTxt1
        text2.text = getScore(item)
    }

    private fun setMatchFinished(item: Match, root: View, homeTeam: ImageView, awayTeam: ImageView, text1: TextView, text2: TextView) {
        root.setOnClickListener { showMatch(item) }
        ImageUtils.setTeamImageWithPlaceholder(homeTeam, item.teams!![homeIndex].teamId, true)
        ImageUtils.setTeamImageWithPlaceholder(awayTeam, item.teams!![awayIndex].teamId, true)
        TextViewUtils.setCustomTextColor(text1, R.color.text_color_general_white)
        text1.text = root.context.getString(R.string.match_status_finished)
        text2.text = getScore(item)
    }

    private fun showMatch(item: Match) {
        AnalyticsWrapper.trackEvent("track_match_featured", item.stageName)
        NavigationWrapper.showMatchDetail(item)
    }

    private fun getTime(start: Long): String {
        return DateUtils.getTime(start)
    }

    private fun getDay(context: Context, start: Long): String {
        // Fully qualified because the imported DateUtils is the other package's; the relative day
        // comes from this app's own DateUtils.
        return com.taltanix.bw.utils.DateUtils.getRelativeDay(context, start)
    }

    private fun getScore(item: Match): String {
        val scoreHome: String? = item.getSafeScore(homeIndex)
        val scoreAway: String? = item.getSafeScore(awayIndex)
        // Example: home score "2" and away score "1" give "2 - 1".
        return "$scoreHome - $scoreAway"
    }
}
