/*
 * Data binding adapters that set a TextView's text, HTML content, colour, compound drawables,
 * background, padding, underline, strike-through and visibility from layout attributes, mostly by
 * resolving resource ids through the view's context. Each adapter is an extension function on the
 * object, and a second group of plain functions passes a TextView argument to the matching
 * extension so code outside layouts can call them directly. The single-side padding adapters
 * convert dp to pixels with UnitUtils before calling setPadding, and visibility goes through the
 * visible and gone extensions of ViewUtils. No state is kept, but the padding adapters overwrite
 * each other's sides, so their call order decides the final padding.
 */
package com.mivenix.favourites.ui.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible
import com.mivenix.favourites.utils.UnitUtils

object TextViewUtils {

    /**
     * Binds a color resource to a text.
     */
    @BindingAdapter("customTextColor")
    fun TextView.setCustomTextColor(@ColorRes color: Int) {
        // The argument must be an R.color id, not an ARGB value, because ContextCompat.getColor
        // looks it up as a resource and resolves it against the view's context.
        setTextColor(ContextCompat.getColor(this.context, color))
    }

    @BindingAdapter("customText")
    fun TextView.setCustomText(text: String?) {
        // A null value reaches setText unchanged, and the view then shows no text.
        setText(text)
    }

    /**
     * This overload shares the attribute with the String version, and data binding picks between
     * them by the type of the bound expression.
     */
    @BindingAdapter("customText")
    fun TextView.setCustomText(@StringRes stringId: Int) {
        setText(this.context.getString(stringId))
    }

    @BindingAdapter("customHtmlText")
    fun TextView.setCustomHtmlText(text: String?) {
        text?.let {
            // FROM_HTML_MODE_LEGACY parses tags into styled spans. A null input skips parsing and
            // clears the text instead.
            setText(Html.fromHtml(text,  Html.FROM_HTML_MODE_LEGACY))
        } ?: setText(null)
    }

    @BindingAdapter("customHtmlTextWithLinkMovementMethod")
    fun TextView.setCustomHtmlTextWithLinkMovementMethod(text: String?) {
        text?.let {
            // Without LinkMovementMethod the spans made from anchor tags are drawn but do not
            // respond to taps. It is set only for non-null text, so null keeps whatever movement
            // method was there before.
            movementMethod = LinkMovementMethod.getInstance()
            setText(Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY))
        } ?: setText(null)
    }

    @Deprecated("It is not working properly with custom fonts!")
    @BindingAdapter("customBold")
    fun TextView.setCustomBold(bold: Boolean?) {
        bold?.let {
            // A null value leaves the typeface untouched. The current typeface is passed as the
            // family, so only the style changes.
            setTypeface(typeface, if (it) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Binds a drawable resource to a text view's background.
     */
    @BindingAdapter("customBackgroundDrawable")
    fun TextView.setCustomBackgroundDrawable(@DrawableRes drawableId: Int?) {
        // Null removes the background here, while the View adapter with the same attribute name in
        // ViewUtils ignores null.
        if (drawableId != null) {
            background = ContextCompat.getDrawable(this.context, drawableId)
        } else {
            background = null
        }
    }

    /**
     * Binds a drawable resource to a left drawable.
     */
    @BindingAdapter("customDrawableLeft")
    fun TextView.setCustomDrawableLeft(@DrawableRes drawableId: Int) {
        // The other three compound drawables are set to null, so this replaces any top, right or
        // bottom drawable. Intrinsic bounds size the drawable to its own width and height.
        setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.context, drawableId), null, null, null)
    }

    /**
     * Binds a drawable resource to a top drawable.
     */
    @BindingAdapter("customDrawableTop")
    fun TextView.setCustomDrawableTop(@DrawableRes drawableId: Int) {
        // Like the left variant, this clears the other three compound drawables.
        setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this.context, drawableId), null, null)
    }

    /**
     * Binds a bottom padding dimension to a text view.
     */
    @BindingAdapter("customPaddingBottom")
    fun TextView.setCustomPaddingBottom(dp: Float) {
        val bottomPadding = UnitUtils.convertDpToPixel(this.context, dp)
        // The other three sides are reset to zero, so when used together with customPaddingTop,
        // only the adapter that runs last keeps its value.
        setPadding(0, 0, 0, bottomPadding)
    }

    /**
     * Binds a top padding dimension to a text view.
     */
    @BindingAdapter("customPaddingTop")
    fun TextView.setCustomPaddingTop(dp: Float) {
        val topPadding = UnitUtils.convertDpToPixel(this.context, dp)
        // This also zeroes left, right and bottom, including any bottom padding set by
        // customPaddingBottom.
        setPadding(0, topPadding, 0, 0)
    }

    /**
     * Binds a left padding dimension to a text view.
     */
    @BindingAdapter("customPaddingLeft")
    fun TextView.setCustomPaddingLeft(dp: Float) {
        val leftPadding = UnitUtils.convertDpToPixel(this.context, dp)
        // Unlike top and bottom, the left and right variants keep the current padding of the other
        // three sides.
        setPadding(leftPadding, paddingTop, paddingRight, paddingBottom)
    }

    /**
     * Binds a right padding dimension to a text view.
     */
    @BindingAdapter("customPaddingRight")
    fun TextView.setCustomPaddingRight(dp: Float) {
        val rightPadding = UnitUtils.convertDpToPixel(this.context, dp)
        setPadding(paddingLeft, paddingTop, rightPadding, paddingBottom)
    }

    /**
     * Binds a custom padding to a text view.
     */
    @BindingAdapter(
            "customPaddingLeft",
            "customPaddingTop",
            "customPaddingRight",
            "customPaddingBottom",
            requireAll = true)
    /**
     * These values are passed to setPadding as pixels with no dp conversion. With requireAll, data
     * binding uses this adapter only when all four attributes appear on the view.
     */
    fun TextView.setCustomPadding(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int) {
        setPadding(left, top, right, bottom)
    }

    /**
     * Binds underline setting to a text view.
     */
    @BindingAdapter(value = ["isUnderlineText"])
    fun TextView.setCustomUnderline(isUnderlineText: Boolean) {
        // Underline is a flag on the TextView's Paint, so it covers the whole text and not a span.
        paint?.isUnderlineText = isUnderlineText
    }

    /**
     * Binds gone visibility to a text view.
     */
    @BindingAdapter("customVisibilityGone")
    fun TextView.setCustomVisibilityGone(visible: Boolean) {
        // The parameter is a non-null Boolean, so every bound value changes visibility: false
        // gives GONE, which removes the view from layout.
        if (visible) {
            visible()
        } else {
            gone()
        }
    }

    @BindingAdapter("setCrossOut")
    fun TextView.setCustomCrossOut(show: Boolean) {
        if (show) {
            // OR sets only the strike-through bit. The else branch ANDs with the inverted mask to
            // clear just that bit, so other paint flags such as underline stay unchanged.
            this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else this.paintFlags = this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    // The same setters in the form callers use as utility functions, e.g. ViewUtils.gone(view)

    @JvmName("setCustomTextColorOf")
    fun setCustomTextColor(textView: TextView, @ColorRes color: Int) = textView.setCustomTextColor(color)

    @JvmName("setCustomTextOf")
    fun setCustomText(textView: TextView, text: String?) = textView.setCustomText(text)

    @JvmName("setCustomTextResOf")
    fun setCustomText(textView: TextView, @StringRes stringId: Int) = textView.setCustomText(stringId)

    @JvmName("setCustomHtmlTextOf")
    fun setCustomHtmlText(textView: TextView, text: String?) = textView.setCustomHtmlText(text)

    @JvmName("setCustomHtmlTextWithLinkMovementMethodOf")
    fun setCustomHtmlTextWithLinkMovementMethod(textView: TextView, text: String?) = textView.setCustomHtmlTextWithLinkMovementMethod(text)

    @JvmName("setCustomBackgroundDrawableOf")
    fun setCustomBackgroundDrawable(textView: TextView, @DrawableRes drawableId: Int?) = textView.setCustomBackgroundDrawable(drawableId)

    @JvmName("setCustomDrawableLeftOf")
    fun setCustomDrawableLeft(textView: TextView, @DrawableRes drawableId: Int) = textView.setCustomDrawableLeft(drawableId)

    @JvmName("setCustomDrawableTopOf")
    fun setCustomDrawableTop(textView: TextView, @DrawableRes drawableId: Int) = textView.setCustomDrawableTop(drawableId)

    @JvmName("setCustomPaddingBottomOf")
    fun setCustomPaddingBottom(textView: TextView, dp: Float) = textView.setCustomPaddingBottom(dp)

    @JvmName("setCustomPaddingLeftOf")
    fun setCustomPaddingLeft(textView: TextView, dp: Float) = textView.setCustomPaddingLeft(dp)

    @JvmName("setCustomPaddingRightOf")
    fun setCustomPaddingRight(textView: TextView, dp: Float) = textView.setCustomPaddingRight(dp)

    @JvmName("setCustomUnderlineOf")
    fun setCustomUnderline(textView: TextView, isUnderlineText: Boolean) = textView.setCustomUnderline(isUnderlineText)
}
