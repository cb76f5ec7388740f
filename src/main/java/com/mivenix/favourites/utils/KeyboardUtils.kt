package com.mivenix.favourites.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlin.jvm.JvmStatic

object KeyboardUtils {
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        // A null activity does nothing.
        if (activity == null) return
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

        // Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus

        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity?) {
        // With a null activity the as? cast gives a null keyboard, so showSoftInput is skipped.
        val keyboard = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        val view = activity?.currentFocus ?: View(activity)
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        keyboard?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
