/*
 * Shared static helpers for comment rows: one builds the comment line, with the user name in bold
 * ahead of the text, or a removed-comment placeholder, and another picks the matching text colour.
 * Callers should pass the same isNotDeleted flag to both so the text and its colour agree.
 */
package com.taltanix.bw.ui.adapter.base

import android.content.Context
import android.text.SpannableString
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltanix.bw.R
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.utils.SpannableUtils

abstract class BaseCommentRecyclerViewAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        fun getUserAndNameCommentText(
            context: Context,
            isNotDeleted: Boolean,
            userName: String?,
            comment: String?
        ): SpannableString {
            return if (isNotDeleted)
                // A null userName or comment becomes the literal text "null" in this template,
                // because Kotlin string templates print null that way.
                SpannableUtils.getSpannableBold("$userName $comment", userName)
            else
                SpannableString(context.getString(R.string.user_comment_removed))
        }

        fun hasAccount(): Boolean {
            return UserAccountWrapper.hasAccount()
        }

        fun setUserAndNameCommentTextColor(
            textView: TextView,
            isNotDeleted: Boolean
        ) {
            TextViewUtils.setCustomTextColor(
                textView,
                if (isNotDeleted)
                    R.color.text_color_component_adapter_content
                else
                    R.color.palette_gray_99
            )
        }
    }
}
