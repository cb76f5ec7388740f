/*
 * Wraps a name input: focus changes and every finished edit run the inherited validation, and each
 * edit also passes the new text to the optional listener. Validity is the inherited minimum-length
 * check with a minimum of one, and the check image is the only error display.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.taltanix.bw.databinding.ComponentFieldNameBinding
import com.mivenix.favourites.ui.utils.ViewUtils

class FieldNameComponent(
    context: Context,
    private val binding: ComponentFieldNameBinding?,
    resultInterface: ResultInterface,
    textChangeInterface: TextChangeInterface?
) : BaseFieldComponent(context, binding?.box, binding?.editText, resultInterface) {

    /**
     * Passed to the inherited isMinimumLengthValid in isValid.
     */
    private val minimumLength = 1

    init {
        binding?.editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->  validate(hasFocus) }
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Validation runs before the listener is told, so the listener sees the field
                // already re-checked.
                validateFocused()
                textChangeInterface?.textChanged(s.toString())
            }

        })
    }

    override fun isValid() = isMinimumLengthValid(getValue(), minimumLength)

    override fun showError() {
        // Hiding the check image is the whole error display; no message text is set.
        binding?.checkImageView?.let { ViewUtils.invisible(it) }
    }

    override fun hideError() {
        binding?.checkImageView?.let { ViewUtils.visible(it) }
    }

    /**
     * The raw text with nothing trimmed, so spaces count toward the minimum length.
     */
    fun getValue() = binding?.editText?.text.toString()
}
