/*
 * Turns a text field into a masked date-of-birth input and grades the date entered. On first focus
 * the field is filled with the DD/MM/YYYY placeholder. DateTextWatcher then rewrites each edit so
 * the two separators and the placeholder letters stay in place, and moves the cursor. A second
 * watcher asks the base component to validate once no placeholder letter is left. isValidDate
 * parses the text strictly and sorts it into too old, too young, bad format or valid; showError
 * maps that result onto the error text and check icon, while isValid and getDate expose it to
 * callers.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.taltanix.bw.R
import com.taltanix.bw.databinding.ComponentFieldDateOfBirthBinding
import com.taltanix.bw.utils.DateUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FieldDateOfBirthComponent(context: Context, private val binding: ComponentFieldDateOfBirthBinding?, resultInterface: BaseFieldComponent.ResultInterface) : BaseFieldComponent(context, binding?.box, binding?.editText, resultInterface) {
    /**
     * Outcomes of isValidDate: INVALID_AGE_MIN means under 18 years, INVALID_AGE_MAX means a birth
     * year more than 100 years before the current one.
     */
    enum class ResultEnum {
        INVALID_AGE_MIN, INVALID_AGE_MAX, INVALID_FORMAT, VALID
    }

    class DateTextWatcher(private val editText: EditText) : TextWatcher {
        /**
         * Set while formatText writes the field back, so the nested onTextChanged fired by its own
         * setText is ignored instead of formatting again without end.
         */
        private var isFormatting = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!isFormatting) {
                val cursorPosition = editText.selectionStart
                // Length of the edited text before formatting; setPosition treats 9, one character
                // short of the 10-character mask, as a deletion.
                val isDeletion = s.toString().length
                formatText(s.toString())
                setPosition(cursorPosition, isDeletion)
            }
        }

        override fun afterTextChanged(s: Editable?) {}

        // Keeps the DD/MM/YYYY mask and its separators in place while the user edits
        private fun formatText(input: String) {
            var input = input
            isFormatting = true
            // Number of separators; exactly two means the mask is intact and only one of its parts
            // needs re-padding below.
            var countD = 0
            for (i in input.indices) {
                if (input[i] == '/') {
                    countD++
                }
            }
            // Characters after the last separator, i.e. the year part; with no separator
            // lastIndexOf gives -1 and this becomes the whole length.
            val countY = input.length - input.lastIndexOf("/") - 1
            // A separator is missing. If the first one still sits at index 1 to 3, the second is
            // put back at index 5; otherwise one is put back at index 2.
            if (countD != 2) {
                if (input.indexOf('/') in 1..3) {
                    if (input.length >= 5) {
                        val removeFirst = StringBuilder(input)
                        input = removeFirst.insert(5, "/").toString()
                    }
                } else if (input.length >= 2) {
                    val orderTypeMonth = StringBuilder(input)
                    input = orderTypeMonth.insert(2, "/").toString()
                }
            } else if (input.indexOf('/') == 1) {
                val orderTypeDay = StringBuilder(input)
                input = orderTypeDay.insert(1, "D").toString()
            } else if (input.indexOf('/') == 3) {
                if (input.contains("DD")) {
                    input = input.replace("DD", "D")
                } else if (input.contains("D")) {
                    input = input.replace("D", "")
                }
            } else if (input.lastIndexOf('/') == 4) {
                val orderTypeMonth = StringBuilder(input)
                input = orderTypeMonth.insert(4, "M").toString()
            } else if (input.lastIndexOf('/') == 6) {
                if (input.contains("MM")) {
                    input = input.replace("MM", "M")
                } else if (input.contains("M")) {
                    input = input.replace("M", "")
                }
            } else if (countY < 4) {
                val orderFirstYear = StringBuilder(input)
                input = orderFirstYear.insert(9, "Y").toString()
            } else if (countY > 4) {
                if (input.contains("YYYY")) {
                    input = input.replace("YYYY", "YYY")
                } else if (input.contains("YYY")) {
                    input = input.replace("YYY", "YY")
                } else if (input.contains("YY")) {
                    input = input.replace("YY", "Y")
                } else if (input.contains("Y")) {
                    input = input.replace("Y", "")
                } else if (input.length > 10) {
                    input = input.substring(0, 10)
                }
            }
            editText.setText(input)
            isFormatting = false
        }

        /**
         * Positions 2 and 5 sit just before a separator. After typing, the cursor skips past the
         * separator; after a deletion (length 9) it stays. Positions from 10 on go to the end of
         * the text. setSelection throws when the position is past the text, so failures are only
         * logged.
         */
        private fun setPosition(cursorPosition: Int, isDeletion: Int) {
            try {
                if (cursorPosition == 2 || cursorPosition == 5) {
                    if (isDeletion == 9) {
                        editText.setSelection(cursorPosition)
                    } else {
                        editText.setSelection(cursorPosition + 1)
                    }
                } else if (cursorPosition < 10) {
                    editText.setSelection(cursorPosition)
                } else {
                    editText.setSelection(editText.text.length)
                }
            } catch (e: Exception) {
                CrashlyticsWrapper.recordException(e)
            }
        }

    }

    /**
     * Length of a complete DD/MM/YYYY entry; showError grades only text of exactly this length.
     */
    private val requiredLength = 10
    private val validDateFormat = "dd/MM/yyyy"
    /**
     * True until the field first gains focus and receives the placeholder mask.
     */
    private var isInit = true
    /**
     * Only a full 10-character entry is graded. An empty field hides both the error and the check,
     * and any other length leaves the views as they are. The check icon appears only for VALID,
     * which also clears focus.
     */
    override fun showError() {
        val date = binding?.editText?.text.toString()
        if (date.isNotEmpty() && date.length == requiredLength) {
            when (isValidDate(date)) {
                ResultEnum.INVALID_AGE_MIN -> {
                    binding?.errorTextView?.text = context.getString(R.string.user_account_date_of_birth_invalid_age_min)
                    binding?.errorTextView?.let { ViewUtils.visible(it) }
                    binding?.checkImageView?.let { ViewUtils.invisible(it) }
                }

                ResultEnum.INVALID_AGE_MAX -> {
                    binding?.errorTextView?.text = context.getString(R.string.user_account_date_of_birth_invalid_age_max)
                    binding?.errorTextView?.let { ViewUtils.visible(it) }
                    binding?.checkImageView?.let { ViewUtils.invisible(it) }
                }

                ResultEnum.INVALID_FORMAT -> {
                    binding?.errorTextView?.text = context.getString(R.string.user_account_date_of_birth_invalid_format)
                    binding?.errorTextView?.let { ViewUtils.visible(it) }
                    binding?.checkImageView?.let { ViewUtils.invisible(it) }
                }

                ResultEnum.VALID -> {
                    binding?.errorTextView?.let { ViewUtils.gone(it) }
                    binding?.checkImageView?.let { ViewUtils.visible(it) }
                    binding?.editText?.clearFocus()
                }

                else -> {}
            }
        } else if (date.isEmpty()) {
            binding?.errorTextView?.let { ViewUtils.gone(it) }
            binding?.checkImageView?.let { ViewUtils.invisible(it) }
        }
    }

    /**
     * Shows the same success state as a VALID date, whatever the text holds.
     */
    override fun hideError() {
        binding?.errorTextView?.let { ViewUtils.gone(it) }
        binding?.checkImageView?.let { ViewUtils.visible(it) }
        binding?.editText?.clearFocus()
    }

    /**
     * Re-parses the current text on each call, so placeholder letters or partial input give
     * INVALID_FORMAT and false.
     */
    override fun isValid(): Boolean {
        val date = binding?.editText?.text.toString()
        return isValidDate(date) == ResultEnum.VALID
    }

    /**
     * Passes the displayed DD/MM/YYYY text to DateUtils and returns its result.
     */
    fun getDate(): String? {
        return DateUtils.getDateInIsoFormat(binding?.editText?.text.toString())
    }

    init {
        // The mask is set only on the first focus gain. The cursor move is posted so it runs after
        // the current text change and focus handling finish.
        binding?.editText?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (isInit && hasFocus) {
                isInit = false
                binding?.editText?.setText("DD/MM/YYYY")
                binding?.editText?.post { binding!!.editText.setSelection(0) }
            }
        }
        // The formatting watcher is registered before the validation one. The validation watcher
        // reads the field's current text, not its argument, so it sees the formatted value.
        binding?.editText?.addTextChangedListener(DateTextWatcher(binding!!.editText))
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkValidation(binding!!.editText.text.toString())
            }
        })
    }

    /**
     * Calls validate only once the text holds no D, M or Y, i.e. every slot of the mask has been
     * typed over.
     */
    private fun checkValidation(date: String) {
        if (!date.contains("D") && !date.contains("M") && !date.contains("Y")) {
            validate(false)
        }
    }

    /**
     * Non-lenient parsing rejects out-of-range parts such as day 31 of February or month 13
     * instead of rolling them over.
     */
    private fun isValidDateFormat(dateString: String): Boolean {
        val sdf = SimpleDateFormat(validDateFormat, Locale.getDefault())
        sdf.isLenient = false
        return try {
            sdf.parse(dateString)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Age is the millisecond difference divided by an average 365.25-day year. A birth date 17.9
     * years back gives INVALID_AGE_MIN, 18.0 gives VALID, and a future date gives a negative age
     * and also INVALID_AGE_MIN. The too-old check compares calendar years only: with current year
     * Y, year Y-100 passes and Y-101 gives INVALID_AGE_MAX.
     */
    private fun isValidDate(dateString: String): ResultEnum {
        if (isValidDateFormat(dateString)) {
            try {
                val sdf = SimpleDateFormat(validDateFormat, Locale.getDefault())
                val enteredDate = sdf.parse(dateString)
                val currentDate = Date()
                val enteredYear = Calendar.getInstance()
                enteredYear.time = enteredDate!!
                if (enteredYear[Calendar.YEAR] < Calendar.getInstance()[Calendar.YEAR] - 100) {
                    return ResultEnum.INVALID_AGE_MAX
                }
                val diffInMillis = currentDate.time - enteredDate.time
                val diffInYears = diffInMillis / (1000.0 * 60 * 60 * 24 * 365.25)
                return if (diffInYears < 18) {
                    ResultEnum.INVALID_AGE_MIN
                } else {
                    ResultEnum.VALID
                }
            } catch (e: Exception) {
                return ResultEnum.INVALID_FORMAT
            }
        } else {
            return ResultEnum.INVALID_FORMAT
        }
    }
}
