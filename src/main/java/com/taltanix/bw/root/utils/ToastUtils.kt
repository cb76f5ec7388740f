/*
 * Shows toasts: a long custom toast whose root background is chosen by a colour enum, and short
 * standard toasts for a string resource or a fixed not-implemented message. The custom path
 * inflates the layout, sets its background, fills the message view if one is found, then attaches
 * the layout as the toast's view before showing it.
 */
package com.taltanix.bw.root.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.taltanix.bw.root.R
import com.mivenix.favourites.ui.utils.ViewUtils

object ToastUtils {

    enum class ToastColor {
        GREEN,
        ORANGE,
        RED
    }

    fun showCustomToast(context: Context, toastColor: ToastColor, message: String) {
        val layout: View = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)

        val toast = Toast(context)

        // The when covers every ToastColor value, so each colour maps to exactly one background
        // drawable.
        when (toastColor) {
            ToastColor.GREEN -> ViewUtils.setCustomBackgroundDrawable(
                layout.rootView,
                R.drawable.background_toast_green
            )
            ToastColor.ORANGE -> ViewUtils.setCustomBackgroundDrawable(
                layout.rootView,
                R.drawable.background_toast_orange
            )
            ToastColor.RED -> ViewUtils.setCustomBackgroundDrawable(
                layout.rootView,
                R.drawable.background_toast_red
            )
        }

        val text = layout.findViewById<TextView>(R.id.message)
        // If the layout has no view with id message, the text is skipped and the toast still
        // shows.
        text?.text = message
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    fun showToast(context: Context, @StringRes resId: Int) {
        Toast.makeText(
            context,
            context.getString(resId),
            Toast.LENGTH_SHORT
        ).show()
    }

    fun showToastNotImplemented(context: Context) {
        Toast.makeText(
            context,
            "Not implemented yet.",
            Toast.LENGTH_SHORT
        ).show()
    }

}
