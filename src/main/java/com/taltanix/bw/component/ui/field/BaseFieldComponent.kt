/*
 * Shared state machine and helpers for input fields drawn as a bordered box around an EditText. A
 * focus change calls validate, which runs the subclass's isValid and sets state to FOCUSED, VALID
 * or INVALID. Each transition reports a boolean to resultInterface and calls showError or
 * hideError, and then the private setBoxColor paints the box from state. Subclasses supply the
 * checks and the error display, and they can wire the string helpers, the regex input filter and
 * the press-to-reveal password handler to their own views.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.taltanix.bw.R
import com.taltanix.bw.root.wrapper.FontWrapper
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomCrossOut
import com.mivenix.favourites.ui.utils.TextViewUtils.setCustomTextColor
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomBackgroundDrawable
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone

/**
 * boxLayout and editText may be null and every use of them is null-safe, so a component without
 * views still tracks state but paints nothing.
 */
abstract class BaseFieldComponent(
    val context: Context,
    private val boxLayout: LinearLayout?,
    private val editText: EditText?,
    val resultInterface: ResultInterface
) {

    /**
     * VALID reuses defaultBox, so a valid unfocused field looks the same as an untouched one.
     */
    private val defaultBox = R.drawable.background_cardview_05_stroke_gray
    private val activeBox = R.drawable.background_cardview_05_stroke_green
    private val invalidBox = R.drawable.background_cardview_05_stroke_red
    private val disabledBox = R.drawable.background_cardview_05_stroke_disabled

    private val disabledText = R.color.paletteGrayCC

    // Set once the field has been valid at least one time
    var isValidOnce = false

    // Current state of field
    var state: State = State.NOT_SET

    enum class State {
        NOT_SET, FOCUSED, INVALID, VALID
    }

    interface ResultInterface {
        fun setValid(isValid: Boolean)
    }

    interface TextChangeInterface {
        fun textChanged(text: String)
    }

    abstract fun isValid(): Boolean
    abstract fun showError()
    abstract fun hideError()

    /**
     * This listener is installed before any subclass init runs, and a View keeps a single focus
     * listener, so a subclass that sets its own replaces this one.
     */
    init {
        // Validate when ever edit text focus changing
        editText?.setOnFocusChangeListener { view, hasFocus ->
            validate(hasFocus)
            setBoxColor()
        }
    }

    /**
     * Gaining focus never runs isValid and always reports false, so only losing focus judges the
     * input; the box is repainted at the end in every case.
     */
    fun validate(hasFocus: Boolean) {
        if (hasFocus) {
            // Field has focus
            setFocused()
        } else {
            // The focus lost
            if (isValid()) {
                setValid()
            } else {
                setInvalid()
            }
        }
        setBoxColor()
    }

    // Validate the current input without touching focus state
    fun validateFocused() {
        if (isValid()) {
            setValid()
        } else {
            setInvalid()
        }
    }

    /**
     * Reporting false means a field being edited counts as not valid until isValid is next
     * checked.
     */
    open fun setFocused() {
        state = State.FOCUSED
        resultInterface.setValid(false)
    }

    /**
     * isValidOnce is never reset here, so it stays true after later failures.
     */
    open fun setValid() {
        isValidOnce = true
        state = State.VALID
        resultInterface.setValid(true)
        hideError()
    }

    open fun setInvalid() {
        state = State.INVALID
        resultInterface.setValid(false)
        showError()
    }

    // Set state owns box color
    private fun setBoxColor() {
        when (state) {
            State.NOT_SET -> {
                boxLayout?.setCustomBackgroundDrawable(defaultBox)
            }
            State.FOCUSED -> {
                boxLayout?.setCustomBackgroundDrawable(activeBox)
            }
            State.INVALID -> {
                boxLayout?.setCustomBackgroundDrawable(invalidBox)
            }
            State.VALID -> {
                boxLayout?.setCustomBackgroundDrawable(defaultBox)
            }
        }
    }

    // Set custom box color
    fun setBoxColor(boxLayout: LinearLayout?, state: State) {
        when (state) {
            State.NOT_SET -> {
                boxLayout?.setCustomBackgroundDrawable(defaultBox)
            }
            State.FOCUSED -> {
                boxLayout?.setCustomBackgroundDrawable(activeBox)
            }
            State.INVALID -> {
                boxLayout?.setCustomBackgroundDrawable(invalidBox)
            }
            State.VALID -> {
                boxLayout?.setCustomBackgroundDrawable(defaultBox)
            }
        }
    }

    fun setBoxColorDisabled(linearLayout: LinearLayout?, textView: TextView?) {
        linearLayout?.setCustomBackgroundDrawable(disabledBox)
        textView?.setCustomTextColor(disabledText)
    }

    // Password visibility handler
    fun initUnmaskPassword(editText: EditText?, imageView: ImageView?) {
        if (editText != null && imageView != null) {
            imageView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        presentClearText(editText)
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        presentPasswordTransformation(editText)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    // Show password
    private fun presentClearText(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.transformationMethod = null
        // After each input type change the caret goes back after the last character and the
        // regular font is set again, so both modes look alike.
        moveToEditTextEnd(editText)
        setTypeface(editText)
    }

    // Hide password
    private fun presentPasswordTransformation(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
        moveToEditTextEnd(editText)
        setTypeface(editText)
    }

    // Toggle the valid/invalid condition icons and cross out the text
    fun setConditionText(
        invalid: ImageView?, valid: ImageView?, textView: TextView?, isValid: Boolean
    ) {
        // The two icons receive opposite flags and the label receives the flag itself.
        invalid?.setCustomVisibilityGone(!isValid)
        valid?.setCustomVisibilityGone(isValid)
        textView?.setCustomCrossOut(isValid)
    }

    fun isMinimumLengthValid(input: String, minimumLength: Int): Boolean {
        return input.length >= minimumLength
    }

    /**
     * Counts the positions that match any of the given characters, so countCharacters("a_b-c",
     * '_', '-') returns 2; empty text gives 0.
     */
    fun countCharacters(text: String, vararg characters: Char): Int {
        var count = 0
        for (i in text.indices) {
            if (text[i] in characters) {
                count++
            }
        }
        return count
    }

    /**
     * Returns on the first character found in the set; empty input gives false.
     */
    fun containsSpecialCharacter(input: String): Boolean {
        val specialChars = "!@#$%^&*()-+=<>?/{}[]|,.?_"
        for (c in input) {
            if (c in specialChars) {
                return true
            }
        }
        return false
    }

    fun containsUppercase(input: String): Boolean {
        for (c in input.indices) {
            if (input[c].isUpperCase()) {
                return true
            }
        }
        return false
    }

    private fun moveToEditTextEnd(editText: EditText) {
        editText.setSelection(editText.text.length)
    }

    fun setTypeface(editText: EditText) {
        editText.typeface = FontWrapper.getFontRegular(context)
    }

    fun clearFocus() {
        editText?.clearFocus()
    }

    fun getRegexInputFilter(
        regexPattern: String
    ): InputFilter {
        // newString is the full text as it would read after the edit: the kept prefix, the
        // inserted slice, then the kept suffix. Returning null accepts the edit and an empty
        // string drops it. With the pattern "[a-z]*" and the text "ab", typing "C" at the end
        // gives "abC", which fails the whole-string match, so the keystroke is discarded;
        // deletions are checked the same way.
        return InputFilter { source, start, end, dest, dstart, dend ->
            val newString = dest.subSequence(0, dstart).toString() +
                    source.subSequence(start, end) +
                    dest.subSequence(dend, dest.length)
            if (newString.matches(Regex(regexPattern))) {
                null
            } else {
                ""
            }
        }
    }
}
