/*
 * Collects a current password, a new one and its confirmation in three field components, and
 * allows saving only when all five checks in the validations array pass. Slots 0 to 2 hold each
 * field's own validity, written by the field callbacks or by validate. Slot 3 comes from comparing
 * the current field with an empty string, and slot 4 from matching the new and confirmation texts.
 * Every change ends in updateUI, which recomputes slots 3 and 4 before tinting the save button.
 * The click handler rechecks the whole array before savePassword runs.
 */
package com.taltanix.bw.ui.fragment.user.deprecated.account

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.bw.R
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldPasswordComponent
import com.taltanix.bw.databinding.DialogUserChangePasswordBinding
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.UserAccountWrapperOld
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

@Deprecated("Not supported by BE!")
class UserChangePasswordDialog : BaseDialogFragment() {
    /**
     * Set in onCreateView and cleared only in onDestroy, while the field components that wrap its
     * views are dropped earlier, in onDestroyView.
     */
    private var binding: DialogUserChangePasswordBinding? = null

    //#region FIELD COMPONENTS
    private var fieldPasswordComponentCurrent: FieldPasswordComponent? = null
    private var fieldPasswordComponentNew: FieldPasswordComponent? = null
    private var fieldPasswordComponentNewConfirm: FieldPasswordComponent? = null
    //#endregion

    //#region VALIDATIONS
    private val validations: BooleanArray = booleanArrayOf(false, false, false, false, false)
    //#endregion

    override fun getScreen(): Screen = Screen.USER_CHANGE_PASSWORD

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUserChangePasswordBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        fieldPasswordComponentCurrent = null
        fieldPasswordComponentNew = null
        fieldPasswordComponentNewConfirm = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun initViews() {
        // Init all field components
        fieldPasswordComponentCurrent = FieldPasswordComponent(
            requireContext(),
            binding?.componentPasswordCurrent,
            object : BaseFieldComponent.ResultInterface {
                // Each field reports its own validity into its slot (0 current, 1 new, 2 confirm)
                // and then refreshes the derived checks and button tint.
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    // Typing in any field re-reads all three validities and recomputes the match
                    // checks, so editing the new password also updates the confirm field's
                    // mismatch warning.
                    validate()
                }
            }
        )

        fieldPasswordComponentNew = FieldPasswordComponent(
            requireContext(),
            binding?.componentPasswordNew,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validate()
                }
            }
        )

        fieldPasswordComponentNewConfirm = FieldPasswordComponent(
            requireContext(),
            binding?.componentPasswordNewConfirm,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[2] = isValid
                    updateUI()
                }
            },
            object : BaseFieldComponent.TextChangeInterface {
                override fun textChanged(text: String) {
                    validate()
                }
            }
        )

        // Save button
        binding?.buttonSave?.apply {
            // The tint only signals state; this listener is what actually blocks saving, returning
            // on the first false slot among all five.
            setOnClickListener {
                // Make sure validation passed
                for (isValid in validations) {
                    if (!isValid) {
                        return@setOnClickListener
                    }
                }

                // Only the new field's text is passed on, since slot 4 has already required the
                // confirm text to equal it.
                savePassword(fieldPasswordComponentNew?.getPasswordString())
            }
        }

        fieldPasswordComponentCurrent?.setHint(getString(R.string.user_account_change_hint_current))
        fieldPasswordComponentNew?.setHint(getString(R.string.user_account_change_hint_new))
        fieldPasswordComponentNewConfirm?.setHint(getString(R.string.user_account_change_hint_confirm))

        // Runs once after setup so the button tint and warnings reflect the starting state, where
        // every slot is false.
        updateUI()
    }

    /**
     * Send validate command to all field components
     */
    private fun validate() {
        // A null component counts as invalid, because comparing with true treats null as false.
        validations[0] = fieldPasswordComponentCurrent?.isValid() == true
        validations[1] = fieldPasswordComponentNew?.isValid() == true
        validations[2] = fieldPasswordComponentNewConfirm?.isValid() == true
        updateUI()
    }

    /**
     * Derives slots 3 and 4 from slots 0 to 2 and drives the mismatch warnings, so it must run
     * after the field slots are current, which updateUI ensures.
     */
    private fun comparePasswords() {
        // Compare current password with an empty string
        validations[3] = validations[0] && TextUtils.equals(
            fieldPasswordComponentCurrent?.getPasswordString(),
            ""
        )

        // The warning appears only for a valid current field whose text fails the empty-string
        // comparison; an invalid field gets no mismatch warning.
        fieldPasswordComponentCurrent?.showPasswordDoNotMatch(validations[0] && !validations[3])

        // Compare new password in two fields
        validations[4] = validations[1] && validations[2] && TextUtils.equals(
            fieldPasswordComponentNew?.getPasswordString(),
            fieldPasswordComponentNewConfirm?.getPasswordString()
        )

        // Example: new "abc1" and confirm "abc2", both valid, give slot 4 false, so the confirm
        // field shows the mismatch warning and the button keeps the invalid color.
        fieldPasswordComponentNewConfirm?.showPasswordDoNotMatch(
            validations[1] && validations[2] && !validations[4]
        )
    }

    /**
     * Called from every field callback, from validate and at the end of initViews. Example: all
     * five slots true picks getValidButtonColor, and a single false slot picks
     * getInvalidButtonColor.
     */
    fun updateUI() {
        comparePasswords()

        binding?.buttonSave?.let {
            ViewUtils.setCustomBackgroundTintWithContext(
                it, if (validations.all { valid -> valid }) {
                    getValidButtonColor()
                } else {
                    getInvalidButtonColor()
                }
            )
        }
    }

    /**
     * Records an analytics event named after the screen, hands the given string to
     * UserAccountWrapperOld.saveAlias with triggerAnalytics false, then dismisses the dialog.
     */
    private fun savePassword(newAlias: String?) {
        AnalyticsWrapper.trackEvent("user_account_ui", "${getScreen().name}_changed_password")

        // Save alias
        UserAccountWrapperOld.saveAlias(newAlias, triggerAnalytics = false)

        // Close dialog
        dialog?.dismiss()
    }

    override fun isCancelable(): Boolean = true

    override fun isFullScreenDialog(): Boolean = false

    override fun isFullWidthDialog(): Boolean = true
}
