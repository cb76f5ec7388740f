/*
 * Regroups an EditText's text into blocks of a fixed size separated by single spaces. It rewrites
 * the whole text after every edit and moves the cursor to the end.
 */
package com.mivenix.favourites.ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object EditTextUtils {
    class SpaceTextWatcher(
        private val editText: EditText?,
        private val spaceInterval: Int
    ) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Detach while rewriting the text so setText doesn't re-enter this watcher
            editText?.removeTextChangedListener(this)
            val content: String = editable.toString().replace(" ", "")
            val newContent = StringBuilder()
            for (index in content.indices) {
                newContent.append(content[index])
                // All existing spaces are stripped first, so the grouping is rebuilt from scratch.
                // With spaceInterval 4, "123456789" becomes "1234 5678 9", and no space follows
                // the last character. A spaceInterval of 0 makes this modulo throw.
                if ((index + 1) % spaceInterval == 0 && index != content.length - 1) {
                    newContent.append(" ")
                }
            }
            editText?.setText(newContent.toString())
            editText?.setSelection(newContent.length)
            editText?.addTextChangedListener(this)
        }
    }
}
