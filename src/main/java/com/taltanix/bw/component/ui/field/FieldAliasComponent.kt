/*
 * Alias input field that validates its EditText when focus is lost and after every edit, and shows
 * a checklist of rules only while the field has focus. Each edit refreshes four condition rows,
 * re-runs validation through validateFocused and forwards the text to textChangeInterface. isValid
 * also allows at most one each of '_', '-' and '.', and that rule has no row of its own.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.taltanix.bw.databinding.ComponentFieldAliasBinding
import com.mivenix.favourites.ui.utils.ViewUtils.invisible
import com.mivenix.favourites.ui.utils.ViewUtils.setCustomVisibilityGone
import com.mivenix.favourites.ui.utils.ViewUtils.visible

class FieldAliasComponent(
    context: Context,
    private val binding: ComponentFieldAliasBinding?,
    resultInterface: BaseFieldComponent.ResultInterface,
    textChangeInterface: BaseFieldComponent.TextChangeInterface
) : BaseFieldComponent(
    context,
    binding?.box,
    binding?.editText,
    resultInterface
) {

    private val minimumLength = 3

    init {
        // This replaces the focus listener set by the base class, so the box is repainted only by
        // the setBoxColor call inside validate.
        binding?.editText?.setOnFocusChangeListener { view, hasFocus ->
            // Show the conditions only while the field has focus
            binding?.conditions?.setCustomVisibilityGone(hasFocus)
            validate(hasFocus)
        }

        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Check conditions on live
                setConditions()
                // Runs after the condition rows are updated, so the reported result and the
                // checklist come from the same text.
                validateFocused()
                textChangeInterface.textChanged(s.toString())
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setConditions() {
        val alias = getAliasString()
        setConditionText(
            binding?.conditionLengthInvalid,
            binding?.conditionLengthValid,
            binding?.conditionLength,
            isMinimumLengthValid(alias, minimumLength)
        )
        setConditionText(
            binding?.conditionContainInvalid,
            binding?.conditionContainValid,
            binding?.conditionContain,
            isContain(alias)
        )
        setConditionText(
            binding?.conditionBeginningInvalid,
            binding?.conditionBeginningValid,
            binding?.conditionBeginning,
            isBeginningValid(alias)
        )
        setConditionText(
            binding?.conditionEndInvalid,
            binding?.conditionEndValid,
            binding?.conditionEnd,
            isEndValid(alias)
        )
    }

    /**
     * Worked example: "ab.c" passes all five checks, "a..b" passes the first four but fails
     * isOnlyOnce because of its two dots, and "ab" fails on length.
     */
    override fun isValid(): Boolean {
        val alias = getAliasString()
        return isMinimumLengthValid(alias, minimumLength) && isContain(alias) && isBeginningValid(
            alias
        ) && isEndValid(alias) && isOnlyOnce(alias)
    }

    override fun showError() {
        binding?.checkImageView?.invisible()
    }

    override fun hideError() {
        binding?.checkImageView?.visible()
    }

    fun getAliasString(): String {
        return binding?.editText?.text.toString()
    }

    private fun isContain(input: String): Boolean {
        for (char: Char in input) {
            // Any character other than a letter, a digit, '_', '-' or '.' fails the rule, and the
            // letter and digit tests also accept non-ASCII characters.
            if (!char.isLetter() && !char.isDigit() && char != '_' && char != '-' && char != '.') {
                return false
            }
        }
        return true
    }

    private fun isBeginningValid(input: String): Boolean {
        return input.isNotEmpty() && (input.first().isDigit() || input.first().isLetter())
    }

    private fun isEndValid(input: String): Boolean {
        // The length check short-circuits first, so last() is never called on an empty string, and
        // inputs shorter than three characters fail this rule too.
        return isMinimumLengthValid(input, minimumLength) && (input.last().isDigit() || input.last().isLetter())
    }

    private fun isOnlyOnce(input: String): Boolean {
        // Each of the three characters may appear zero or one time, so "a_b-c.d" passes and "a__b"
        // does not.
        return countCharacters(input, '_') < 2 && countCharacters(input, '-') < 2 && countCharacters(
            input, '.'
        ) < 2
    }
}
