/*
 * Builds and shows a Material Snackbar with caller-chosen colours, text sizes and an optional
 * action, then returns it so the caller can dismiss or change it later. The colour arguments are
 * colour resource ids resolved through ContextCompat. The text views are found by the Material
 * library's own ids.
 */
package com.mivenix.favourites.utils

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

object SnackBarUtils {

    fun showSnackBar(rootView: View, anchorView: View, length: Int, backgroundColor: Int,
                     text: String, action: String?, textSize: Int, actionSize: Int,
                     textColor: Int, actionColor: Int, onAction: OnAction?, dismissOnAction: Boolean): Snackbar {
        val context = rootView.context
        val snackbar = Snackbar.make(rootView, text, length)

        snackbar.anchorView = anchorView
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
        textView.textSize = textSize.toFloat()
        textView.setTextColor(ContextCompat.getColor(context, textColor))

        if (action != null) {
            val actionTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)!!
            actionTextView.textSize = actionSize.toFloat()
            actionTextView.setTextColor(ContextCompat.getColor(context, actionColor))
            // The action runs the callback first, then dismisses only when dismissOnAction is set.
            // Without an action string, no action view is styled and no listener is set up.
            snackbar.setAction(action) {
                onAction?.action()
                if (dismissOnAction) snackbar.dismiss()
            }
        }
        snackbar.show()
        return snackbar
    }

    interface OnAction {
        fun action()
    }
}
