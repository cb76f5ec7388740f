/*
 * Base for list adapters that draw their rows as one grouped card. Subclasses inflate rows with
 * getView, then style each row by its position and the list size: setItemBackground rounds only
 * the outer edges, setItemHeader and setItemFooter toggle views on the first and last rows, and
 * setTitle labels the section once at the top. The active sport is read when the adapter is built,
 * and isStageFavourite checks favourites against that stored sport.
 */
package com.taltanix.bw.ui.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.FavouritesWrapper

import kotlin.jvm.JvmStatic

abstract class BaseDefaultRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction, so a later change of the active sport does not reach an adapter
     * that already exists.
     */
    val activeSport: Sport = SportWrapper.getActiveSport()

    protected fun isStageFavourite(stageId: String): Boolean {
        return FavouritesWrapper.isStageFavourite(activeSport, stageId)
    }

    companion object {
        @JvmStatic
        protected fun getView(
            viewGroup: ViewGroup, layoutId: Int
        ): View {
            // The parent is passed so the row's layout params are resolved against it, while
            // attachToRoot is false so that RecyclerView attaches the row itself.
            return LayoutInflater.from(
                viewGroup.context
            ).inflate(
                layoutId,
                viewGroup,
                false
            )
        }

        // Chooses the card background by the item's place in the list: single, first, last or middle
        @JvmStatic
        protected fun setItemBackground(
            view: View, position: Int, size: Int
        ) {
            // This case is tested first because, with one item, position 0 is also the last
            // position. For example, size 1 gives the fully rounded card, and size 3 gives top,
            // middle and bottom for positions 0, 1 and 2.
            if (position == 0 && size == 1) {
                ViewUtils.setCustomBackgroundDrawable(
                    view,
                    R.drawable.background_cardview_10
                )
            } else if (position == 0) {
                ViewUtils.setCustomBackgroundDrawable(
                    view,
                    R.drawable.background_cardview_10_top
                )
            } else if (position == (size - 1)) {
                ViewUtils.setCustomBackgroundDrawable(
                    view,
                    R.drawable.background_cardview_10_bottom
                )
            } else {
                ViewUtils.setCustomBackgroundDrawable(
                    view,
                    R.drawable.background_cardview_10_middle
                )
            }
        }

        @JvmStatic
        protected fun setItemHeader(
            view: View, position: Int
        ) {
            // The flag is true only for the first row, position 0.
            ViewUtils.setCustomVisibilityGone(
                view, position == 0
            )
        }

        @JvmStatic
        protected fun setItemFooter(
            view: View, position: Int, size: Int
        ) {
            // The flag is true only for the last row. With size 4, for example, only position 3
            // satisfies position + 1 == size.
            ViewUtils.setCustomVisibilityGone(
                view, (position + 1) == size
            )
        }

        @JvmStatic
        protected fun setTitle(
            sport: Sport, layout: View, textView: TextView?,
            position: Int
        ) {
            // Only the first row shows the section title. Tennis is labelled as players and every
            // other sport as teams. A null textView leaves the text unset, but the layout is still
            // made visible.
            if (position == 0) {
                when (sport) {

                    Sport.TENNIS -> {
                        if (textView != null) {
                            TextViewUtils.setCustomText(
                                textView,
                                textView.context.getString(R.string.my_players)
                            )
                        }
                    }
                    else -> {
                        if (textView != null) {
                            TextViewUtils.setCustomText(
                                textView,
                                textView.context.getString(R.string.my_teams)
                            )
                        }
                    }

                }
                ViewUtils.visible(layout)
            } else {
                ViewUtils.gone(layout)
            }
        }
    }
}
