/*
 * Builds SpannableStrings that style the first occurrence of a word, either bold via StyleSpan or
 * coloured via ForegroundColorSpan from a colour resource. Each function styles only the first
 * match found by indexOf, and leaves the text unstyled when the word is absent or null.
 */
package com.mivenix.favourites.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

object SpannableUtils {

    /**
     * Null text gives an empty spannable. Example: "Goal by Ann" with "Ann" gives start 8 and end
     * 11, which bolds exactly those three characters.
     */
    fun getSpannableBold(text: String?, wordToBold: String?): SpannableString {
        val spannable = SpannableString(text ?: "")

        if (text != null && wordToBold != null) {
            val bold = StyleSpan(Typeface.BOLD)

            val start = text.indexOf(wordToBold)
            val end = start + wordToBold.length
            if (start != -1) spannable.setSpan(
                bold, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * The span is set on the passed object itself and that same instance is returned, so the
     * caller's spannable changes too.
     */
    fun getSpannableBold(spannableString: SpannableString?, wordToBold: String?): SpannableString {
        if (spannableString != null && wordToBold != null) {
            val bold = StyleSpan(Typeface.BOLD)

            val start = spannableString.indexOf(wordToBold)
            val end = start + wordToBold.length
            if (start != -1) spannableString.setSpan(
                bold, start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString ?: SpannableString("")
    }

    fun getSpannableHighlight(context: Context, text: String, toHighlight: String, color: Int): SpannableString {
        return text.indexOf(toHighlight).let { start ->
            if (start != -1) {
                val end = start + toHighlight.length
                SpannableString(text).apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                SpannableString(text)
            }
        }
    }
}
