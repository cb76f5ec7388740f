/*
 * Feeds a RecyclerView from a flat list of prepared AdapterItem rows: over headers, ball
 * commentary rows, spacers and a fallback row. setItems swaps the list and redraws every row.
 * getItemViewType reports each item's ViewType as an int, onCreateViewHolder turns that int back
 * into a ViewType to inflate the matching binding, and onBindViewHolder fills the holder from the
 * same item. Callers set backgroundType and overSummary on each item before handing the list over,
 * because the holders only read those fields.
 */
package com.taltanix.bw.ui.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.R
import com.taltanix.bw.databinding.AdapterItemCommentaryCommentBinding
import com.taltanix.bw.databinding.AdapterItemCommentaryOverBinding
import com.taltanix.bw.databinding.AdapterItemSharedNullBinding
import com.taltanix.bw.databinding.AdapterItemSharedSpacer15Binding
import com.taltanix.bw.ui.adapter.base.BaseDefaultRecyclerViewAdapter
import com.taltanix.bw.ui.adapter.viewholder.SharedNullViewHolder
import com.taltanix.bw.ui.adapter.viewholder.SharedSpacerViewHolder
import com.taltanix.bw.ui.adapter.viewholder.base.BaseViewHolder
import com.mivenix.favourites.data.models.base.child.BallByBall
import com.mivenix.favourites.ui.utils.LinearLayoutUtils
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * Row layout is decided entirely by each AdapterItem's viewType, so the caller controls ordering
 * and grouping by how it builds the list.
 */
class MatchCommentsBallByBallAdapter : BaseDefaultRecyclerViewAdapter() {

    /**
     * The caller's list is stored by reference, not copied, so changing it later without calling
     * setItems leaves the adapter unaware of the change.
     */
    private var items: ArrayList<AdapterItem> = arrayListOf()

    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        // With no diffing, every visible row is rebound after each setItems call, even when only
        // one item changed.
        notifyDataSetChanged()
    }

    // VIEW HOLDERS
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        // The int arriving here is the value returned by getItemViewType; fromInteger maps any int
        // other than 1, 2 or 90 to VIEW_TYPE_NULL, so an unknown type still gets an empty holder
        // instead of failing.
        when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_OVER -> {
                val binding: AdapterItemCommentaryOverBinding =
                    AdapterItemCommentaryOverBinding
                        .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                viewHolder = OverViewHolder(binding)
            }
            ViewType.VIEW_TYPE_COMMENTARY -> {
                val binding: AdapterItemCommentaryCommentBinding =
                    AdapterItemCommentaryCommentBinding
                        .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                viewHolder = CommentaryViewHolder(binding)
            }
            ViewType.VIEW_TYPE_SPACER -> {
                val binding: AdapterItemSharedSpacer15Binding =
                    AdapterItemSharedSpacer15Binding
                        .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                viewHolder = SharedSpacerViewHolder(binding)
            }
            else -> {
                val binding: AdapterItemSharedNullBinding =
                    AdapterItemSharedNullBinding
                        .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                viewHolder = SharedNullViewHolder(binding)
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // These casts depend on getItemViewType and this branch reading the same item.viewType for
        // a position, so the holder created for a type is always the class expected here; spacer
        // and null rows have nothing to bind.
        when (item.viewType) {
            ViewType.VIEW_TYPE_OVER -> (viewHolder as OverViewHolder).setBinding(item)
            ViewType.VIEW_TYPE_COMMENTARY -> (viewHolder as CommentaryViewHolder).setBinding(item)
            else -> {}
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a spacer item returns 90, which onCreateViewHolder maps back to
        // VIEW_TYPE_SPACER.
        return items[position].viewType.value
    }

    private class OverViewHolder(private val binding: AdapterItemCommentaryOverBinding) :
        BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem) {
            // When overSummary was never set, both header texts are set to null.
            binding.overGroup.text = item.overSummary?.over
            binding.overRunAndWickets.text = item.overSummary?.runsAndWickets
        }
    }

    private class CommentaryViewHolder(private val binding: AdapterItemCommentaryCommentBinding) :
        BaseViewHolder(binding.root) {
        fun setBinding(item: AdapterItem) {
            binding.over.text = item.data?.over
            // Visibility and background are set on every bind because recycled holders keep
            // whatever the previous row left in their views.
            binding.commentary.text = getCommentary(item, binding.commentary.context)

            setBackground(item)
            setOverType(item)
        }

        /**
         * When isBall is 1, the text is built from cricket_arg_to with the bowler, the batsman and
         * the commentary as arguments, and an empty string replaces a null commentary; any other
         * isBall returns the raw commentary, which may be null.
         */
        private fun getCommentary(item: AdapterItem, context: Context): String? {
            if (item.data?.isBall == 1)
                return if (item.data?.commentary != null) context.getString(
                    R.string.cricket_arg_to, item.data?.bowlerShortName, item.data?.batsmanShortName, item.data?.commentary
                ) else context.getString(
                    R.string.cricket_arg_to, item.data?.bowlerShortName, item.data?.batsmanShortName, ""
                )

            return item.data?.commentary
        }

        /**
         * Selects one of four white_rectangle drawables for the row root; for example,
         * BACKGROUND_TOP applies white_rectangle_bg_top.
         */
        private fun setBackground(item: AdapterItem) {
            when (item.backgroundType) {
                BackgroundType.BACKGROUND_ALONE -> LinearLayoutUtils.setCustomBackgroundDrawable(binding.rootView, R.drawable.white_rectangle_bg)
                BackgroundType.BACKGROUND_TOP -> LinearLayoutUtils.setCustomBackgroundDrawable(binding.rootView, R.drawable.white_rectangle_bg_top)
                BackgroundType.BACKGROUND_BOTTOM -> LinearLayoutUtils.setCustomBackgroundDrawable(binding.rootView, R.drawable.white_rectangle_bg_bottom)
                BackgroundType.BACKGROUND_NOTHING -> LinearLayoutUtils.setCustomBackgroundDrawable(binding.rootView, R.drawable.white_rectangle_bg_nothing)
                else -> {}
            }
        }

        /**
         * Every branch sets the visibility of all five views (dot, over, overType, plainText,
         * batsman) so a recycled row never keeps a badge or dot from its previous ball. The !!
         * makes a commentary item without data throw here, and reordering the score type enum
         * would silently move values into different branches. For example, ordinal 3 shows the
         * four label on a green circle, while ordinals 0, 1, 5 and 10 show the ball's runs on a
         * grey circle.
         */
        private fun setOverType(item: AdapterItem) {
            // Branches are keyed by the ordinal of the ball's BallByBallTypeEnum score type
            when (item.data!!.scoreType.ordinal) {
                0, 1, 5, 10 -> {
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.over)
                    ViewUtils.visible(binding.overType)
                    binding.overType.text = item.data?.runs.toString()
                    ViewUtils.setCustomBackgroundDrawable(binding.overType, R.drawable.ic_circle_grey)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                3 -> {
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.over)
                    ViewUtils.visible(binding.overType)
                    binding.overType.text = binding.overType.context.getString(R.string.cricket_score_type_four)
                    ViewUtils.setCustomBackgroundDrawable(binding.overType, R.drawable.ic_circle_green)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                4 -> {
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.over)
                    ViewUtils.visible(binding.overType)
                    binding.overType.text = binding.overType.context.getString(R.string.cricket_score_type_six)
                    ViewUtils.setCustomBackgroundDrawable(binding.overType, R.drawable.ic_circle_purple)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                // Both ordinals share the out label on a red circle.
                9, 14 -> {
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.over)
                    ViewUtils.visible(binding.overType)
                    binding.overType.text = binding.overType.context.getString(R.string.cricket_score_type_out)
                    ViewUtils.setCustomBackgroundDrawable(binding.overType, R.drawable.ic_circle_red)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                // These three ordinals share the no-ball label; like the other extras below, it
                // sits on a grey circle.
                8, 13, 15 -> {
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.over)
                    ViewUtils.visible(binding.overType)
                    binding.overType.text = binding.overType.context.getString(R.string.cricket_score_type_no_ball)
                    ViewUtils.setCustomBackgroundDrawable(binding.overType, R.drawable.ic_circle_grey)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                6 -> {
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.over)
                    ViewUtils.visible(binding.overType)
                    binding.overType.text = binding.overType.context.getString(R.string.cricket_score_type_leg_by)
                    ViewUtils.setCustomBackgroundDrawable(binding.overType, R.drawable.ic_circle_grey)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                7 -> {
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.over)
                    ViewUtils.visible(binding.overType)
                    binding.overType.text = binding.overType.context.getString(R.string.cricket_score_type_wide)
                    ViewUtils.setCustomBackgroundDrawable(binding.overType, R.drawable.ic_circle_grey)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                11, 12 -> {
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.over)
                    ViewUtils.visible(binding.overType)
                    binding.overType.text = binding.overType.context.getString(R.string.cricket_score_type_retire)
                    ViewUtils.setCustomBackgroundDrawable(binding.overType, R.drawable.ic_circle_grey)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                // Only plainText is shown here: the over number, badge and dot are all hidden, so
                // the row reads as free text.
                17 -> {
                    ViewUtils.gone(binding.over)
                    ViewUtils.gone(binding.overType)
                    ViewUtils.gone(binding.dot)
                    ViewUtils.visible(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
                else -> {
                    ViewUtils.visible(binding.over)
                    ViewUtils.gone(binding.overType)
                    ViewUtils.visible(binding.dot)
                    ViewUtils.gone(binding.plainText)
                    ViewUtils.gone(binding.batsman)
                }
            }
        }
    }

    /**
     * Each value is the int RecyclerView uses as the view type, so values must stay unique.
     * fromInteger searches entries in order and falls back to VIEW_TYPE_NULL, so fromInteger(90)
     * returns VIEW_TYPE_SPACER and fromInteger(5) returns VIEW_TYPE_NULL.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_OVER(1), VIEW_TYPE_COMMENTARY(2), VIEW_TYPE_SPACER(90), VIEW_TYPE_NULL(99);

        companion object {
            fun fromInteger(id: Int): ViewType {
                for (type in entries) {
                    if (type.value == id) {
                        return type
                    }
                }
                return VIEW_TYPE_NULL
            }
        }

    }

    /**
     * data may be null for header, spacer and null rows, but a commentary row needs it because
     * setOverType dereferences it with !!.
     */
    class AdapterItem(val data: BallByBall?, val viewType: ViewType) {
        /**
         * Rows that never set this field get white_rectangle_bg_nothing from setBackground.
         */
        var backgroundType: BackgroundType = BackgroundType.BACKGROUND_NOTHING
        /**
         * Only OverViewHolder reads this field; it is ignored on commentary rows.
         */
        var overSummary: OverSummary? = null

        class OverSummary(val over: String, val runsAndWickets: String)
    }

    /**
     * Read only by CommentaryViewHolder.setBackground, with each value mapped to its own drawable.
     */
    enum class BackgroundType {
        BACKGROUND_ALONE, BACKGROUND_TOP, BACKGROUND_BOTTOM, BACKGROUND_NOTHING
    }

}
