/*
 * Handles a verification-code field that is valid when it holds exactly five characters and is
 * validated again on every edit. The base class gets no box or edit-text view, and both error
 * hooks are empty, so no error message is ever shown.
 */
package com.taltanix.bw.component.ui.field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.taltanix.bw.databinding.ComponentFieldVerificationCodeBinding

class FieldVerificationCodeComponent(context: Context, private val binding: ComponentFieldVerificationCodeBinding?, resultInterface: BaseFieldComponent.ResultInterface) : BaseFieldComponent(context, null, null, resultInterface) {

    init {
        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                validate(false)
            }
        })
    }

    override fun isValid(): Boolean {
        // A null binding gives null, which never equals 5, so the code then counts as invalid.
        return binding?.editText?.text?.length == 5
    }

    override fun hideError() {

    }

    override fun showError() {

    }

    fun getCode(): String? {
        return binding?.editText?.text?.toString()
    }

}
