/*
 * Renders each match prediction row in one of two states: a vote box with home, draw and away
 * buttons, or a results view with a percentage and a bar per option. setItems stores the list and
 * the blockPredictionVote and hasDraw flags, then forces a full rebind. onBindViewHolder picks the
 * state and fills it using Config. Config and getVote translate between the on-screen left/right
 * order and the stored "1"/"2" codes under the chosen TeamOrder, so clicks, percentages,
 * highlights and names keep the same mapping. Each vote click goes to PredictionNetwork.vote with
 * votePredictionInterface.
 */
package com.mivenix.predictions.recycler.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.root.R
import com.taltanix.bw.root.data.models.BaseTeam
import com.taltanix.bw.root.utils.DrawableUtils
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.TeamOrder
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.LibraryWrapper
import com.mivenix.predictions.data.models.Prediction
import com.mivenix.predictions.data.models.PredictionItem
import com.mivenix.predictions.databinding.AdapterItemPredictionBinding
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.network.PredictionNetwork
import com.mivenix.predictions.utils.ImageUtils
import java.util.Collections

/**
 * Adapter for predictions List. Displaying prediction for a match.
 *
 * May display for match:
 * [VOTE] box for voting for team: 1 | draw | 2
 * [VOTED] Information about which team is favorite
 */
class PredictionsAdapter(
    private var items: ArrayList<PredictionItem>,
    private val config: Config,
    private val votePredictionInterface: VotePredictionInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Blocks voting and shows the results instead */
    private var blockPredictionVote = false
    /**
     * Applies to every row. When false, the draw button and label are hidden, as are the draw
     * percentage and bar.
     */
    private var hasDraw = false


    /**
     * Replaces the list reference and both flags, then calls notifyDataSetChanged. Every visible
     * row rebinds, so a changed flag reaches rows whose items did not change.
     */
    fun setItems(
        items: ArrayList<PredictionItem>,
        blockPredictionVote: Boolean,
        hasDraw: Boolean
    ) {
        this.items = items
        this.blockPredictionVote = blockPredictionVote
        this.hasDraw = hasDraw
        notifyDataSetChanged()
    }

    /**
     * There is one view type, so every row is inflated from the same layout and wrapped in
     * VoteViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            AdapterItemPredictionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns VoteViewHolder.
        val binding = (holder as VoteViewHolder).binding
        val item = items[position]
        // A null or empty voted string counts as not voted. The prediction itself must be
        // non-null, or the !! throws.
        val hasVoted = item.prediction!!.voted?.isNotEmpty() == true
        // Blocking voting shows results even to a user who never voted. hasVoted then stays false,
        // and highlighting falls back to the leading option.
        val isVoted = hasVoted || blockPredictionVote

        with(binding) {
            predictionsPartVote.visibility = if (isVoted) View.GONE else View.VISIBLE
            predictionsPartVoted.visibility = if (isVoted) View.VISIBLE else View.GONE
        }

        if (!isVoted) {
            with(binding) {
                predictionsVoteTitle1.text = getString(R.string.predictions_who_will_win)
                predictionsVoteTitle2.text = getTitle2Text()
                // Passing the button side through getVote sends the stored code. Under FIRST_AWAY
                // the left button sends "2" and the right one sends "1". The draw always sends
                // "x".
                vote1.setOnClickListener { PredictionNetwork.vote(config.sport, item.matchId, getVote("1", config.teamOrder), votePredictionInterface) }
                voteX.setOnClickListener { PredictionNetwork.vote(config.sport, item.matchId, "x", votePredictionInterface) }
                vote2.setOnClickListener {
                    PredictionNetwork.vote(config.sport, item.matchId, getVote("2", config.teamOrder), votePredictionInterface)
                }
                // getHomeTeam and getAwayTeam use the same teamOrder as getVote, so each label
                // sits over the button that votes for that team.
                vote1Team.text = config.getHomeTeam(config.teamOrder).name
                voteXDraw.text = getString(R.string.predictions_vote_draw)
                vote2Team.text = config.getAwayTeam(config.teamOrder).name

                // Hide the draw option when the match has no draw
                voteX.visibility = if (hasDraw) View.VISIBLE else View.INVISIBLE
                // INVISIBLE rather than GONE keeps the draw slot's space, so the team buttons stay
                // in place.
                voteXDraw.visibility = if (hasDraw) View.VISIBLE else View.INVISIBLE
                setTeamIcons(vote1Icon, vote2Icon)
            }
        } else {
            with(binding) {
                // The title only says whether a vote exists. The next line names what was voted
                // for.
                predictionsVotedTitle1.text = getVotedTitle(item)
                predictionsVotedTitle2.text = getVotedTeamName(item, config)

                // The left percentage comes from get1Per. Under FIRST_AWAY with _1per=30 and
                // _2per=50, the left side shows "50%".
                votedTeam1Percent.text = "${get1Per(item.prediction?.oneXTwo!!, config.teamOrder)}%"
                votedTeam1Percent.setHighlightText(item.prediction?.voted == getVote("1", config.teamOrder))
                // A user with a vote sees the bar they chose highlighted. A user blocked without a
                // vote sees the highest option highlighted, via isMax.
                votedTeam1Progress.setProgress(
                    get1Per(item.prediction?.oneXTwo!!, config.teamOrder),
                    Progress.LEFT,
                    if (hasVoted) item.prediction?.voted == getVote("1", config.teamOrder) else item.isMax(
                        getVote(
                            "1",
                            config.teamOrder
                        )
                    ),
                    hasVoted
                )
                // The weight follows the percentage, so the text column widens along with its bar.
                ViewUtils.setCustomWeight(votedTeam1Percent, get1Per(item.prediction?.oneXTwo!!, config.teamOrder))


                if (hasDraw) {
                    votedDrawPercent.text = "${item.prediction!!.oneXTwo!!.xper}%"

                    votedDrawPercent.setHighlightText(item.prediction?.voted == "x")
                    votedDrawProgress.setProgress(
                        item.prediction?.oneXTwo?.xper!!, Progress.CENTER,
                        if (hasVoted) item.prediction?.voted == "x" else item.isMax("x"), hasVoted
                    )
                    ViewUtils.setCustomWeight(votedDrawPercent, item.prediction?.oneXTwo?.xper!!)
                } else {
                    // The draw label stays INVISIBLE and keeps its space, while its percentage and
                    // bar are GONE and leave the row. The two team bars then share the width by
                    // their own weights.
                    ViewUtils.invisible(votedDraw)
                    ViewUtils.gone(votedDrawPercent)
                    ViewUtils.gone(votedDrawProgress)
                }

                votedTeam2Percent.text = "${get2Per(item.prediction?.oneXTwo!!, config.teamOrder)}%"
                votedTeam2Percent.setHighlightText(item.prediction?.voted == getVote("2", config.teamOrder))
                votedTeam2Progress.setProgress(
                    get2Per(item.prediction?.oneXTwo!!, config.teamOrder),
                    Progress.RIGHT,
                    if (hasVoted) item.prediction?.voted == getVote("2", config.teamOrder)
                    else item.isMax(getVote("2", config.teamOrder)),
                    hasVoted
                )
                ViewUtils.setCustomWeight(votedTeam2Percent, get2Per(item.prediction?.oneXTwo!!, config.teamOrder))


                // Icons are set in both states because the vote box and the results view use
                // separate ImageViews.
                setTeamIcons(voted1Icon, voted2Icon)
            }
        }
    }

    /**
     * Tennis rows ask the user to pick a player. Every other sport asks for a team.
     */
    private fun getTitle2Text(): String {
        return when (config.sport) {
            Sport.TENNIS -> getString(R.string.predictions_select_your_player)
            else -> getString(R.string.predictions_select_your_team)
        }
    }

    /**
     * Tennis shows a male or female icon from each side's isMale flag. Other sports load the team
     * icon by id. In both cases the sides follow config.teamOrder.
     */
    private fun setTeamIcons(homeIcon: ImageView, awayIcon: ImageView) {
        when (config.sport) {
            Sport.TENNIS -> {
                homeIcon.setImageDrawable(
                    ContextCompat.getDrawable(homeIcon.context,
                        if (config.getHomeTeam(config.teamOrder).isMale) DrawableUtils.getMaleIcon() else DrawableUtils.getFemaleIcon())
                )
                awayIcon.setImageDrawable(
                    ContextCompat.getDrawable(awayIcon.context,
                        if (config.getAwayTeam(config.teamOrder).isMale) DrawableUtils.getMaleIcon() else DrawableUtils.getFemaleIcon())
                )
            }

            else -> {
                ImageUtils.showTeamIcon(homeIcon, config.getHomeTeam(config.teamOrder).id, config.sport)
                ImageUtils.showTeamIcon(awayIcon, config.getAwayTeam(config.teamOrder).id, config.sport)
            }
        }
    }

    /**
     * Resolves through LibraryWrapper.context rather than a view context. The companion overload
     * also accepts format arguments.
     */
    fun getString(resId: Int): String = LibraryWrapper.context.getString(resId)

    override fun getItemCount(): Int = items.size

    /**
     * The percentages must be non-null, or the !! throws. Ties count as maximum for each tied
     * option: with 40/40/20, both "1" and "x" return true. Any code other than "1", "x" or "2"
     * returns false.
     */
    private fun PredictionItem.isMax(option: String): Boolean {
        val first = this.prediction?.oneXTwo!!._1per!!
        val draw = this.prediction?.oneXTwo!!.xper!!
        val second = this.prediction?.oneXTwo!!._2per!!
        val max = Collections.max(listOf(first, draw, second))
        return when (option) {
            "1" -> {
                first >= max!!
            }
            "x" -> {
                draw >= max!!
            }
            "2" -> {
                second >= max!!
            }
            else -> {
                false
            }
        }
    }

    /**
     * Gives the percentage for the left (home) side. It swaps to _2per under FIRST_AWAY, matching
     * getHomeTeam.
     */
    private fun get1Per(oneXTwo: Prediction.OneXTwo, teamOrder: TeamOrder): Int {
        return when (teamOrder) {
            TeamOrder.FIRST_HOME -> oneXTwo._1per!!
            TeamOrder.FIRST_AWAY -> oneXTwo._2per!!
        }
    }

    /**
     * Mirror of get1Per for the right (away) side.
     */
    private fun get2Per(oneXTwo: Prediction.OneXTwo, teamOrder: TeamOrder): Int {
        return when (teamOrder) {
            TeamOrder.FIRST_HOME -> oneXTwo._2per!!
            TeamOrder.FIRST_AWAY -> oneXTwo._1per!!
        }
    }

    /**
     * Any of the three vote codes gives the voted title. Null, empty or other values, such as a
     * blocked row with no vote, give the other title.
     */
    private fun getVotedTitle(predictionItem: PredictionItem): String {
        return when (predictionItem.prediction!!.voted) {
            "1", "2", "x" -> getString(R.string.predictions_voted_1)
            else -> getString(R.string.predictions_voted_0)
        }
    }

    /**
     * Compares the stored code with getVote so it resolves to the side shown on screen. Under
     * FIRST_AWAY a stored "2" matches getVote("1") and names the home team, which is team2.
     * Unmatched values give an empty string.
     */
    private fun getVotedTeamName(predictionItem: PredictionItem, config: PredictionsAdapter.Config): String {
        return when (predictionItem.prediction!!.voted) {
            getVote("1", config.teamOrder) -> getString(R.string.predictions_voted_2, config.getHomeTeam(config.teamOrder).name)
            getVote("2", config.teamOrder) -> getString(R.string.predictions_voted_2, config.getAwayTeam(config.teamOrder).name)
            "x" -> getString(R.string.predictions_vote_draw)

            else -> ""
        }
    }

    /**
     * Picks the text colour for a highlighted or plain percentage.
     */
    private fun getColor(context: Context, voted: Boolean): Int {
        return if (voted) {
            ContextCompat.getColor(context, com.mivenix.predictions.R.color.predictionTextVoted)
        } else {
            ContextCompat.getColor(context, com.mivenix.predictions.R.color.predictionTextUnvoted)
        }
    }

    /**
     * Colours a percentage with the highlighted or plain colour.
     */
    private fun TextView.setHighlightText(voted: Boolean) {
        setTextColor(getColor(context, voted))
    }

    /**
     * The drawable depends on the bar's position and on highlight. A highlighted bar uses the
     * voted variant when the user has voted, and the unvoted variant otherwise. A plain bar uses
     * the same base drawable in both cases.
     */
    private fun ProgressBar.setProgress(
        percent: Int,
        progress: Progress,
        highlight: Boolean,
        isVoted: Boolean
    ) {
        if (isVoted) {
            when (progress) {
                Progress.LEFT -> {
                    progressDrawable = ContextCompat.getDrawable(context,
                        if (highlight) com.mivenix.predictions.R.drawable.progress_bar_voted_left else com.mivenix.predictions.R.drawable.progress_bar_left)
                }
                Progress.CENTER -> {
                    progressDrawable = ContextCompat.getDrawable(context,
                        if (highlight) com.mivenix.predictions.R.drawable.progress_bar_voted_center else com.mivenix.predictions.R.drawable.progress_bar_center)
                }
                Progress.RIGHT -> {
                    progressDrawable = ContextCompat.getDrawable(context,
                        if (highlight) com.mivenix.predictions.R.drawable.progress_bar_voted_right else com.mivenix.predictions.R.drawable.progress_bar_right)
                }
            }
        } else {
            when (progress) {
                Progress.LEFT -> {
                    progressDrawable = ContextCompat.getDrawable(context,
                        if (highlight) com.mivenix.predictions.R.drawable.progress_bar_unvoted_left else com.mivenix.predictions.R.drawable.progress_bar_left)
                }
                Progress.CENTER -> {
                    progressDrawable = ContextCompat.getDrawable(context,
                        if (highlight) com.mivenix.predictions.R.drawable.progress_bar_unvoted_center else com.mivenix.predictions.R.drawable.progress_bar_center)
                }
                Progress.RIGHT -> {
                    progressDrawable = ContextCompat.getDrawable(context,
                        if (highlight) com.mivenix.predictions.R.drawable.progress_bar_unvoted_right else com.mivenix.predictions.R.drawable.progress_bar_right)
                }
            }
        }
        // The bar is always fully filled. Its visible length comes from the layout weight set to
        // percent, not from the progress value.
        this.progress = 100
        ViewUtils.setCustomWeight(this, percent)
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach both state layouts.
     */
    class VoteViewHolder(val binding: AdapterItemPredictionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Picks which end-specific drawable family setProgress uses.
     */
    private enum class Progress {
        LEFT, CENTER, RIGHT
    }

    /**
     * team1 and team2 are fixed. The getters take a TeamOrder to decide which one is home. The
     * adapter always passes its own teamOrder, keeping names, icons and vote codes in step.
     */
    class Config(
        var sport: Sport,
        val teamOrder: TeamOrder,
        private val team1: BaseTeam,
        private val team2: BaseTeam
    ) {

        /**
         * FIRST_HOME makes team1 the home side, and FIRST_AWAY makes team2 the home side.
         */
        fun getHomeTeam(teamOrder: TeamOrder): BaseTeam {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> team1
                TeamOrder.FIRST_AWAY -> team2
            }
        }

        /**
         * Always returns the team that getHomeTeam does not return for the same order.
         */
        fun getAwayTeam(teamOrder: TeamOrder): BaseTeam {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> team2
                TeamOrder.FIRST_AWAY -> team1
            }
        }
    }

    @Deprecated("Not used")
    class ProgressBarAnimation(
        private val progressBar: ProgressBar,
        private val from: Int,
        private val to: Int
    ) : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.toInt()
            progressBar.animation.duration = 1000
        }
    }

    companion object {

        private const val VOTE_1 = "1"
        private const val VOTE_2 = "2"
        private const val VOTE_X = "x"

        /**
         * Formats resource strings with arguments, for example a team name inserted into the voted
         * title.
         */
        fun getString(resId: Int, vararg formatArgs: Any?): String =
            LibraryWrapper.context.getString(resId, *formatArgs)

        /**
         * Maps between the displayed side and the stored code. Under FIRST_AWAY it swaps "1" and
         * "2", so applying it twice gives the input back. "x" and any other value pass through
         * unchanged.
         */
        fun getVote(vote: String, teamOrder: TeamOrder): String {
            return when (teamOrder) {
                TeamOrder.FIRST_HOME -> vote
                TeamOrder.FIRST_AWAY -> when (vote) {
                    "1" -> "2"
                    "2" -> "1"
                    else -> vote
                }
            }
        }
    }
}
