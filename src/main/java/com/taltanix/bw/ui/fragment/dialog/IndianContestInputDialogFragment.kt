/*
 * Collects a first name, surname and phone number for a contest entry in a dialog. Each field is
 * checked as it changes, and the submit button's tint turns brighter once all three pass. Submit
 * sends a UserRegisterPost through an activity-scoped view model. On a valid result the dialog
 * dismisses and sets a flag so the next dialog opens in onDestroy; on an invalid one the phone
 * field turns red and a new submit is allowed. The phone field has two watchers: one inserts a
 * space after the fourth digit, and the other validates the formatted text.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.component.ui.drawer.features.DrawerIndiaContestComponent
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.databinding.DialogContestIndianInputBinding
import com.taltanix.bw.io.viewmodel.DialogIndianContestViewModel
import com.taltanix.bw.ui.fragment.base.BaseDialogFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.taltanix.bw.wrapper.SalesForceWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class IndianContestInputDialogFragment : BaseDialogFragment() {

    /**
     * Nulled in onDestroy, so callbacks use safe calls on it; the watchers' binding!! reads assume
     * the view still exists.
     */
    private var binding: DialogContestIndianInputBinding? = null

    /**
     * Scoped to the activity, so the registration result is shared with anything else using the
     * same activity.
     */
    private var viewModel: DialogIndianContestViewModel? = null

    /**
     * The three flags are set only by the field watchers and are combined in isValid.
     */
    private var isFirstNameOk: Boolean = false
    private var isSurnameOk: Boolean = false
    private var isPhoneNumberOk: Boolean = false

    /**
     * With minLength 2, "Jo" passes and "J" does not.
     */
    private val minLength: Int = 2

    // To Prevent multiple network calls
    private var isNetworkCallAllowed = true

    /**
     * Becomes true only when registration is reported valid, and is read in onDestroy.
     */
    private var startNextDialog: Boolean = false

    override fun getScreen() = Screen.CONTEST_INDIA_DIALOG

    override fun isCancelable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsWrapper.trackEvent("india_contest", "screen_1_input")
        viewModel = ViewModelProvider(requireActivity())[DialogIndianContestViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogContestIndianInputBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog; in this class only the close
        // button or a valid registration calls dismiss.
        dialog?.setCancelable(false)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = false

    override fun initViews() {
        val termsText = SpannableStringBuilder()
            .append("Enter your details below and WhatsApp number for a chance to win \u20b91 Lakh in Amazon vouchers in the draw ")
        val color = ContextCompat.getColor(
            requireContext(),
            R.color.text_color_general_gray_light_99
        )
        val colorSpan = ForegroundColorSpan(color)
        // Marks where the suffix starts, so the gray span covers only "(T&C's apply)".
        val pos = termsText.length
        termsText.append("(T&C's apply)")
        termsText.setSpan(colorSpan, pos, termsText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding?.body?.text = termsText

        binding?.firstName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field's current text rather than s, then refreshes the button tint
                // through checkIfContinue.
                isFirstNameOk = if (binding!!.firstName.text.length >= minLength) {
                    binding?.firstNameCheck?.let { ViewUtils.visible(it) }
                    true
                } else {
                    binding?.firstNameCheck?.let { ViewUtils.gone(it) }
                    false
                }
                checkIfContinue()
            }
        })

        binding?.lastName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                isSurnameOk = if (binding!!.lastName.text.length >= minLength) {
                    binding?.surnameCheck?.let { ViewUtils.visible(it) }
                    true
                } else {
                    binding?.surnameCheck?.let { ViewUtils.gone(it) }
                    false
                }
                checkIfContinue()
            }
        })

        // Registered before the validation watcher below, so formatting runs during onTextChanged.
        // Its setText then triggers validation on the formatted text.
        binding?.phoneNumber?.addTextChangedListener(phoneNumberChangeListener)

        binding?.phoneNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val et = binding!!.phoneNumber.text
                // Length 11 counts the inserted space, so ten digits pass: "9876 543210" has 11
                // characters. A "+" anywhere or a leading "0091" fails, because the request adds
                // "+91" itself.
                isPhoneNumberOk = if (et.length == 11 && !(et.startsWith("+91") ||
                                et.startsWith("0091") || et.contains("+"))
                ) {
                    binding?.phoneNumberCheck?.let { ViewUtils.visible(it) }
                    true
                } else {
                    binding?.phoneNumberCheck?.let { ViewUtils.gone(it) }
                    false
                }
                checkIfContinue()
            }
        })

        binding?.buttonClose?.setOnClickListener {
            AnalyticsWrapper.trackEvent("india_contest", "screen_1_cancel")
            DrawerIndiaContestComponent.setCancel()
            dismiss()
        }

        binding?.buttonSubmit?.setOnClickListener {
            // The flag is cleared before the request, so repeated taps are ignored until an
            // invalid result sets it back.
            if (isValid() && isNetworkCallAllowed) {
                isNetworkCallAllowed = false
                AnalyticsWrapper.trackEvent("india_contest", "screen_1_submit")

                // Stores the displayed text, space included, unlike the request body, which strips
                // spaces.
                SalesForceWrapper.setPhoneNumberAttribute(binding!!.phoneNumber.text.toString())
                viewModel?.registerContest(getRegisterContestPost())
            }
        }
    }

    override fun subscribeViewModels() {
        // true dismisses the dialog and queues the code dialog; false marks the phone field red
        // and re-enables submitting.
        viewModel?.isRegisterValid?.observe(viewLifecycleOwner) { status ->
            if (status!!) {
                AnalyticsWrapper.trackEvent("india_contest", "screen_1_valid")
                binding?.phoneNumberField?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, R.drawable.background_cardview_05_stroke_gray)
                }
                startNextDialog = true
                dismiss()
            } else {
                binding?.phoneNumberField?.let {
                    ViewUtils.setCustomBackgroundDrawable(it, R.drawable.background_cardview_05_stroke_red)
                }
                AnalyticsWrapper.trackEvent("india_contest", "screen_1_invalid")
                isNetworkCallAllowed = true
            }
        }
    }

    /**
     * Created with the fragment, before initViews registers it. Keeping a single instance lets
     * formatPhoneNumber remove and re-add this same watcher.
     */
    private val phoneNumberChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            formatPhoneNumber()
        }
    }

    /**
     * Example: a phone field showing "9876 543210" is sent as "+919876543210".
     */
    private fun getRegisterContestPost(): UserRegisterPost {
        return UserRegisterPost(
            binding?.firstName?.text.toString(), binding?.lastName?.text.toString(),
            "+91${binding?.phoneNumber?.text.toString().replace(" ", "")}",
            UserRegisterPost.language, UserRegisterPost.deviceId, "1", "IC"
        )
    }

    private fun formatPhoneNumber() {
        // Detached first so that setText below does not re-enter this method from its own change.
        binding?.phoneNumber?.removeTextChangedListener(phoneNumberChangeListener)

        val text = binding?.phoneNumber?.text
        val sb = StringBuilder()
        if (text != null) {
            // Insert a space after the fourth character if none is present yet
            for (i in 0 until text.length) {
                // The space is inserted only when the text has no space anywhere. Typing "98765"
                // becomes "9876 5", and deleting that space makes the next edit insert it again at
                // index 4.
                if (i == 4 && !text.contains(" ")) {
                    sb.append(" ")
                }
                sb.append(text[i])
            }
            binding?.phoneNumber?.setText(sb.toString())
            // setText resets the cursor, so it is moved to the end to keep typing appending.
            binding?.phoneNumber?.let { it.setSelection(binding!!.phoneNumber.length()) }
        }

        binding?.phoneNumber?.addTextChangedListener(phoneNumberChangeListener)
    }

    /**
     * All three field flags must be true; submit also checks this, so a tap with invalid input
     * does nothing.
     */
    private fun isValid() = isFirstNameOk && isSurnameOk && isPhoneNumberOk

    /**
     * Only the tint changes; the button stays clickable, and the click handler relies on isValid.
     */
    private fun checkIfContinue() {
        if (isValid()) {
            binding?.buttonSubmit?.let {
                ViewUtils.setCustomBackgroundTintWithContext(it, R.color.palette_green_a8)
            }
        } else {
            binding?.buttonSubmit?.let {
                ViewUtils.setCustomBackgroundTintWithContext(it, R.color.palette_green_80)
            }
        }
    }

    override fun onDestroy() {
        // The binding is released here, after every view callback has ended.
        binding = null
        super.onDestroy()
        // Runs after super.onDestroy and only when registration succeeded, so closing via the
        // cancel button does not open the code dialog.
        if (startNextDialog) NavigationWrapper.showFeatureIndianContestCode()
    }
}
