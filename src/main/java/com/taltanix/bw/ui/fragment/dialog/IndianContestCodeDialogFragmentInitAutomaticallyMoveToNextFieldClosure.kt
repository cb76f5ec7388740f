/*
 * Watches one field in a row of text boxes and moves focus to the following box as soon as that
 * field holds any text, so typing one entry advances the cursor.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class IndianContestCodeDialogFragmentInitAutomaticallyMoveToNextFieldClosure(private val textViews: Array<EditText>, private val currTextView: EditText) : TextWatcher {

    // Field after the current one; the last field when nothing follows it.
    fun nextTextView(): TextView {
        for (i in 0 until textViews.size - 1) {
            if (textViews[i] == currTextView) {
                return textViews[i + 1]
            }
        }
        return textViews[maxOf(textViews.size - 1, 0)]
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing a field leaves focus where it is; on the last field, focus is requested on that
        // same field.
        if (s.isNotEmpty()) {
            nextTextView().requestFocus()
        }
    }

}
