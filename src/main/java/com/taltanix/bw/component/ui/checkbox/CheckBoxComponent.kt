/*
 * Treats an optional CheckBox as a form field that is valid only while checked; each click reports
 * valid or invalid through the base class, and error display does nothing.
 */
package com.taltanix.bw.component.ui.checkbox

import android.content.Context
import android.widget.CheckBox

import com.taltanix.bw.component.ui.field.BaseFieldComponent

@Suppress("MemberVisibilityCanPrivate", "unused")
class CheckBoxComponent(
    context: Context,
    private val checkBox: CheckBox?,
    resultInterface: BaseFieldComponent.ResultInterface
) : BaseFieldComponent(context, null, null, resultInterface) {


    init {
        // With a null checkBox no listener is attached and the field never becomes valid.
        checkBox?.setOnClickListener {
            if (checkBox.isChecked) {
                setValid()
            } else {
                setInvalid()
            }
        }
    }

    override fun isValid(): Boolean {
        return checkBox?.isChecked ?: false
    }

    /**
     * A programmatic change does not fire the click listener, so setValid or setInvalid is not
     * called here.
     */
    fun setChecked(checked: Boolean) {
        checkBox?.isChecked = checked
    }

    override fun showError() {
        // No Implementation
    }

    override fun hideError() {
        // No Implementation
    }

}
