/*
 * Data binding adapters and helpers for any View: background colour, drawable and tint, bottom
 * margin and padding, LinearLayout weight, and visibility. Colour and drawable arguments are
 * resource ids resolved through the view's context, except for customBackgroundTint, which takes a
 * ready ARGB value. Adapters with nullable parameters do nothing on null and leave the view as it
 * was. The gone, visible and invisible extensions are also used by TextViewUtils, and the plain
 * functions at the end pass a View argument to each extension for callers outside layouts.
 */
package com.mivenix.favourites.ui.utils

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

object ViewUtils {

    /**
     * Binds a color resource to a view's background.
     */
    @BindingAdapter("customBackgroundColor")
    fun View.setCustomBackgroundColor(@ColorRes color: Int?) {
        color?.let {
            // setBackgroundColor replaces any background drawable with a plain colour.
            setBackgroundColor(ContextCompat.getColor(this.context, it))
        }
    }

    /**
     * Binds a drawable resource to a view's background.
     */
    @BindingAdapter("customBackgroundDrawable")
    fun View.setCustomBackgroundDrawable(@DrawableRes drawableId: Int?) {
        drawableId?.let {
            // A null id keeps the current background, unlike the TextView adapter with the same
            // attribute.
            background = ContextCompat.getDrawable(this.context, it)
        }
    }

    @BindingAdapter("customBackgroundTintList")
    fun View.setCustomBackgroundTintList(@ColorRes color: Int?) {
        color?.let {
            // valueOf builds a single-colour list, so every view state shares the same tint.
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, it))
        }
    }

    /**
     * Tints a view's background with a color.
     */
    @BindingAdapter("customBackgroundTint")
    fun View.setCustomBackgroundTint(color: Int?) {
        color?.let {
            // BlendModeColorFilter only exists from API 29. Older versions use the PorterDuff
            // overload. With SRC_ATOP, the colour covers only the opaque pixels of the background,
            // so its shape and transparency are kept.
            if (Build.VERSION.SDK_INT >= 29) {
                // Expects the view to already have a background drawable, because the filter is
                // set on it directly.
                background.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    @BindingAdapter("customBackgroundTintContext")
    fun View.setCustomBackgroundTintWithContext(@ColorRes color: Int?) {
        color?.let {
            // Same as customBackgroundTint, except that the argument is first resolved as an
            // R.color id through the view's context.
            val colorWithContext = ContextCompat.getColor(this.context, it)
            if (Build.VERSION.SDK_INT >= 29) {
                background.colorFilter = BlendModeColorFilter(colorWithContext, BlendMode.SRC_ATOP)
            } else {
                background.setColorFilter(colorWithContext, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    @BindingAdapter(value = ["customBottomMargin"])
    fun View.setCustomBottomMargin(marginDp: Int) {
        // The margin changes only for views whose parent uses margin-capable layout params;
        // otherwise the call does nothing.
        val params = (layoutParams as? ViewGroup.MarginLayoutParams)
        if (params != null) {
            // Converts dp to pixels and truncates: 10 dp at density 2.625 gives 26.25, which is
            // stored as 26 px.
            params.bottomMargin = (marginDp * resources.displayMetrics.density).toInt()
            // Assigning layoutParams again makes the view lay out with the new margin.
            layoutParams = params
        }
    }

    @BindingAdapter(value = ["customBottomPadding"])
    fun View.setCustomBottomPadding(paddingDp: Int) {
        // Uses the same truncating dp-to-pixel conversion as the margin, and keeps the other three
        // sides of padding.
        val dpToPx = (paddingDp * resources.displayMetrics.density).toInt()
        setPadding(
                this.paddingLeft,
                this.paddingTop,
                this.paddingRight,
                dpToPx
        )
    }

    /**
     * Binds gone visibility to a view.
     */
    @BindingAdapter("customVisibilityGone")
    fun View.setCustomVisibilityGone(visible: Boolean?) {
        // Null keeps the current visibility. False gives GONE, so the view takes no space in
        // layout.
        visible?.let {
            if (it) {
                visible()
            } else {
                gone()
            }
        }
    }

    /**
     * Binds invisibility visibility to a view.
     */
    @BindingAdapter("customVisibilityInvisible")
    fun View.setCustomVisibilityInvisible(visible: Boolean?) {
        // False gives INVISIBLE: the view is hidden but still takes its space in layout.
        visible?.let {
            if (it) {
                visible()
            } else {
                invisible()
            }
        }
    }

    fun View.gone() {
        visibility = View.GONE
    }

    fun View.visible() {
        visibility = View.VISIBLE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    @BindingAdapter(value = ["customWeight"])
    fun setCustomWeight(view: View, percent: Int) {
        // The view's layout params must be LinearLayout.LayoutParams, because the cast is not a
        // safe cast.
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.weight = getWeight(percent.toFloat())
    }

    private fun getWeight(percent: Float): Float {
        // The percent is converted to Float first, so the division is not integer division: 20
        // gives 1.2 - 0.2 = 1.0, and 100 gives 0.2. Larger percents give smaller weights.
        return 1.2f - (percent / 100)
    }

    // The same setters in the form callers use as utility functions, e.g. ViewUtils.gone(view)

    @JvmName("setCustomBackgroundDrawableOf")
    fun setCustomBackgroundDrawable(view: View, @DrawableRes drawableId: Int?) = view.setCustomBackgroundDrawable(drawableId)

    @JvmName("setCustomBackgroundTintListOf")
    fun setCustomBackgroundTintList(view: View, @ColorRes color: Int?) = view.setCustomBackgroundTintList(color)

    @JvmName("setCustomBackgroundTintOf")
    fun setCustomBackgroundTint(view: View, color: Int?) = view.setCustomBackgroundTint(color)

    @JvmName("setCustomBackgroundTintWithContextOf")
    fun setCustomBackgroundTintWithContext(view: View, @ColorRes color: Int?) = view.setCustomBackgroundTintWithContext(color)

    @JvmName("setCustomBottomMarginOf")
    fun setCustomBottomMargin(view: View, marginDp: Int) = view.setCustomBottomMargin(marginDp)

    @JvmName("setCustomBottomPaddingOf")
    fun setCustomBottomPadding(view: View, paddingDp: Int) = view.setCustomBottomPadding(paddingDp)

    @JvmName("setCustomVisibilityGoneOf")
    fun setCustomVisibilityGone(view: View, visible: Boolean?) = view.setCustomVisibilityGone(visible)

    @JvmName("setCustomVisibilityInvisibleOf")
    fun setCustomVisibilityInvisible(view: View, visible: Boolean?) = view.setCustomVisibilityInvisible(visible)

    @JvmName("goneOf")
    fun gone(view: View) = view.gone()

    @JvmName("visibleOf")
    fun visible(view: View) = view.visible()

    @JvmName("invisibleOf")
    fun invisible(view: View) = view.invisible()
}
