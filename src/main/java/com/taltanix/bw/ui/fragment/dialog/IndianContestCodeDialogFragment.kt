/*
 * Collects a six-character verification code across six single-character inputs, checks as the
 * user types whether every field is filled, and sends the joined code to an activity-scoped view
 * model. Each input gets several text watchers that recolour the field underlines and the submit
 * button, and the first field fills all six from the clipboard when it gains focus. The view
 * model's isCodeValid result either marks the contest drawer finished and dismisses with
 * startNextDialog set, or paints the fields red. onDestroy releases the binding and opens the
 * confirmation dialog only when that flag was set.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.component.ui.drawer.features.DrawerIndiaContestComponent
import com.taltanix.bw.databinding.DialogContestIndianCodeBinding
import com.taltanix.bw.io.viewmodel.DialogIndianContestViewModel
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

class IndianContestCodeDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; several methods dereference it with !!, so
     * they throw if they run outside that window.
     */
    private var binding: DialogContestIndianCodeBinding? = null
    private var viewModel: DialogIndianContestViewModel? = null
    /**
     * Set to true only by a valid-code result, just before dismiss; onDestroy reads it to decide
     * whether to open the confirmation dialog.
     */
    private var startNextDialog = false

    // UI
    private val bodyValid =
        "Please enter the code we've sent you via WhatsApp/SMS to continue"
    /**
     * Shown by setCodesAsInvalid after a rejected code, while bodyValid is restored by
     * setCodesAsValid.
     */
    private val bodyInvalid =
        "The code is incorrect. Please type it again or request a new code."

    // Prevents spamming clicks on sending code
    private var isNetworkCallAllowed = true

    //////////////////////////////////////////////////////////////
    // This part is for the inheritance of BaseDialogFragment
    //////////////////////////////////////////////////////////////

    override fun getScreen(): Screen {
        return Screen.CONTEST_INDIA_DIALOG
    }

    override fun isFullWidthDialog(): Boolean {
        return false
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return true
    }

    //////////////////////////////////////////////////////////////
    // Fragment lifecycle
    //////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Track: Screen - 2nd dialog - Code
        AnalyticsWrapper.trackEvent("india_contest", "screen_2_code")

        // Scoped to the activity, so this instance is shared with anything else that requests the
        // same view model type from that activity.
        viewModel = ViewModelProvider(requireActivity()).get(
            DialogIndianContestViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = DialogContestIndianCodeBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Back presses and outside taps no longer dismiss the dialog, so the close button and a
        // valid code are the ways out.
        dialog?.setCancelable(false)

        // Full width, with height following the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    //////////////////////////////////////////////////////////////
    // Fragment class
    //////////////////////////////////////////////////////////////

    override fun initViews() {
        // UI
        initButtons()

        // Input fields
        initAutomaticallyMoveToNextField()
        initAutomaticallyPasteFromClipboard()
        initAutomaticallyRemoveFocus()
        initAutomaticallyCheckIfContinue()

        // Send code
        initResendCode()
    }

    override fun subscribeViewModels() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
        // matters because the code below dereferences binding with !!.
        viewModel?.isCodeValid?.observe(viewLifecycleOwner) { validCode ->
            if (validCode) {
                // Track: Screen - 2nd dialog - Code - Valid
                AnalyticsWrapper.trackEvent("india_contest", "screen_2_valid")

                // Progress
                DrawerIndiaContestComponent.setFinished()

                // Change
                startNextDialog = true
                // startNextDialog must already be true here, because dismissing leads to
                // onDestroy, which reads it.
                dismiss()
            } else {
                // Track: Screen - 2nd dialog - Code - Invalid
                AnalyticsWrapper.trackEvent("india_contest", "screen_2_invalid")

                // Set
                setCodesAsInvalid()
            }
        }
    }

    //////////////////////////////////////////////////////////////
    // This part is for the initiation of views and their actions
    //////////////////////////////////////////////////////////////

    private fun initButtons() {
        // Cancelling leaves startNextDialog false, so no confirmation dialog follows.
        binding?.buttonClose?.setOnClickListener {
            // Track: Screen - 2nd dialog - Cancel
            AnalyticsWrapper.trackEvent("india_contest", "screen_2_cancel")

            // Progress
            DrawerIndiaContestComponent.setCancel()

            // Dismiss
            dismiss()
        }

        binding?.buttonSubmit?.setOnClickListener {
            // When any field is empty the tap does nothing and no request is made.
            if (isValid()) {
                // Track: Screen - 2nd dialog - Submit
                AnalyticsWrapper.trackEvent("india_contest", "screen_2_submit")

                // Verify
                viewModel?.validateContest(getVerificationCode())
            }
        }
    }

    //////////////////////////////////////////////////////////////
    // This part is for the initiation of input fields and
    // their logic
    //////////////////////////////////////////////////////////////

    private fun initAutomaticallyMoveToNextField() {
        binding!!.let { view ->
            val inputs = arrayOf(
                view.code1, view.code2, view.code3, view.code4, view.code5, view.code6
            )

            for (i in inputs.indices) {
                val currentInput =
                    inputs[i]
                // Each field gets its own watcher built from the full array and that field.
                currentInput.addTextChangedListener(
                    IndianContestCodeDialogFragmentInitAutomaticallyMoveToNextFieldClosure(
                        inputs, currentInput
                    )
                )
            }
        }
    }

    private fun initAutomaticallyPasteFromClipboard() {
        // The listener runs on both focus gain and focus loss. If all six are filled they are
        // cleared first, then a gain tries a paste. For example, with 123456 entered, tapping
        // code1 empties the fields and refills them if the clipboard holds a valid code.
        binding!!.let { view ->
            view.code1.setOnFocusChangeListener { _, hasFocus ->
                if (isFilled()) {
                    clearCodes()
                }

                if (hasFocus) {
                    pasteTextFromClipboard()
                }
            }
        }
    }

    private fun initAutomaticallyRemoveFocus() {
        binding!!.code6.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    // Once the last digit is typed, no field keeps focus.
                    binding!!.code6.clearFocus()
                }
            }
        })
    }

    private fun initAutomaticallyCheckIfContinue() {
        binding!!.let { view ->
            val inputs = arrayOf(
                view.code1, view.code2, view.code3, view.code4, view.code5, view.code6
            )

            // Each field gets one watcher that re-evaluates the state after a non-empty edit.
            // Edits that empty a field skip the check, so the submit tint stays as it was last
            // set.
            inputs.forEach { code ->
                code.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s != null && s.isNotEmpty()) {
                            checkIfContinue()
                        }
                    }
                })
            }
        }
    }

    //////////////////////////////////////////////////////////////
    // This part is for actions on views
    //////////////////////////////////////////////////////////////

    private fun initResendCode() {
        binding?.resendCode?.setOnClickListener { view ->
            resendCode()
        }
    }

    private fun getVerificationCode(): String {
        // Each text is an Editable. The string template converts it with toString, so empty fields
        // add nothing to the result.
        val code1 = binding?.code1?.text
        val code2 = binding?.code2?.text
        val code3 = binding?.code3?.text
        val code4 = binding?.code4?.text
        val code5 = binding?.code5?.text
        val code6 = binding?.code6?.text

        // For fields holding 4, 8, 2, 9, 1 and 3 this returns "482913".
        return "$code1$code2$code3$code4$code5$code6"
    }

    private fun clearCodes() {
        // Clearing fires each field's watchers, but the empty text skips checkIfContinue.
        binding?.code1?.setText(null)
        binding?.code2?.setText(null)
        binding?.code3?.setText(null)
        binding?.code4?.setText(null)
        binding?.code5?.setText(null)
        binding?.code6?.setText(null)
    }

    private fun pasteTextFromClipboard() {
        try {
            binding!!.let { view ->
                val inputs = arrayOf(
                    view.code1, view.code2, view.code3, view.code4, view.code5, view.code6
                )

                val clipboard =
                    ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)

                if (clipboard?.hasPrimaryClip() == true) {
                    // Only the first clip item is read.
                    val clipboardItem = clipboard.primaryClip?.getItemAt(0)

                    clipboardItem?.text?.toString()?.let { text ->
                        if (text.matches(Regex("-?\\d+(\\.\\d+)?")) && text.length == 6) {
                            text.forEachIndexed { index, digit ->
                                if (index < 6) {
                                    // Each setText fires that field's watchers, so the last one
                                    // triggers checkIfContinue with all six filled.
                                    inputs[index].setText(digit.toString())
                                }
                            }

                            // Replaces the clip with empty plain text, so the same code is not
                            // pasted again on the next focus of code1.
                            clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the clipboard or filling the fields is recorded instead of
            // crashing the dialog.
            CrashlyticsWrapper.recordException(e)
        }
    }

    //////////////////////////////////////////////////////////////
    // This part is for the logic of the app
    //////////////////////////////////////////////////////////////

    private fun setCodesAsValid() {
        // Only repaints when all six fields hold text.
        if (isFilled()) {
            // Body
            binding?.body?.text = bodyValid

            // Background
            binding!!.let { view ->
                val backgrounds = arrayOf(
                    view.code1Line, view.code2Line, view.code3Line,
                    view.code4Line, view.code5Line, view.code6Line
                )

                for (index in 0..5) {
                    // All six underlines return to the gray stroke.
                    ViewUtils.setCustomBackgroundDrawable(backgrounds[index], R.drawable.background_cardview_05_stroke_gray)
                }
            }
        }
    }

    private fun setCodesAsInvalid() {
        // Because of this guard, the call from checkIfContinue's else branch (reached only when
        // some field is empty) changes nothing. The red state appears only when the view model
        // rejects a fully filled code.
        if (isFilled()) {
            // Body
            binding?.body?.text = bodyInvalid

            // Background
            binding!!.let { view ->
                val backgrounds = arrayOf(
                    view.code1Line, view.code2Line, view.code3Line,
                    view.code4Line, view.code5Line, view.code6Line
                )

                for (index in 0..5) {
                    // All six underlines get the red stroke together.
                    ViewUtils.setCustomBackgroundDrawable(backgrounds[index], R.drawable.background_cardview_05_stroke_red)
                }
            }
        }
    }

    /**
     * Returns false as soon as any field is empty. It checks only presence, not whether the
     * characters are digits.
     */
    private fun isFilled(): Boolean {
        var isValid = true

        binding!!.let { view ->
            val inputs = arrayOf(
                view.code1, view.code2, view.code3, view.code4, view.code5, view.code6
            )

            for (index in 0..5) {
                if (inputs[index].text.isEmpty()) {
                    isValid = false
                }
            }
        }

        return isValid
    }

    /**
     * Currently the same test as isFilled, and used as the submit gate.
     */
    private fun isValid(): Boolean {
        return isFilled()
    }

    /**
     * Runs only after a non-empty edit to any field.
     */
    private fun checkIfContinue() {
        if (isValid()) {
            setCodesAsValid()
            // Filled fields give the button the a8 green tint; otherwise it gets the 80 tint.
            binding?.buttonSubmit?.let { ViewUtils.setCustomBackgroundTintWithContext(it, R.color.palette_green_a8) }
        } else {
            setCodesAsInvalid()
            binding?.buttonSubmit?.let { ViewUtils.setCustomBackgroundTintWithContext(it, R.color.palette_green_80) }
        }
    }

    private fun resendCode() {
        // resendCode clears this flag before the first request, and nothing in this class sets it
        // back, so later taps in this instance do nothing.
        if (isNetworkCallAllowed) {
            // Prevents click spamming
            isNetworkCallAllowed = false

            viewModel?.resendCode()
            // The previous digits are cleared once the new code has been requested.
            clearCodes()
        }
    }

    //////////////////////////////////////////////////////////////
    // Override
    //////////////////////////////////////////////////////////////

    override fun onDestroy() {
        // The binding is released before super.onDestroy.
        binding = null

        super.onDestroy()

        if (startNextDialog) {
            // Reached only after a valid code, so a close-button dismissal never opens the
            // confirmation dialog.
            NavigationWrapper.showFeatureIndianContestConfirmation()
        }
    }
}
