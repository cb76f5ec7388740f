/*
 * Shows a quiz header and a registration form, then registers the user for that quiz and opens its
 * menu. The quiz id comes from the arguments and drives both the quiz request and the navigation
 * after a successful registration. Each field component reports its validity into one four-slot
 * array, and updateUI tints the start button from it. A click registers only when every slot is
 * true. The success observer stores the built post, with the server's hash added, and the response
 * before navigating; the failure observer restores the start button.
 */
package com.taltanix.bw.ui.fragment.quiz

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.taltanix.bw.R
import com.taltanix.bw.component.function.UserComponent
import com.taltanix.bw.component.ui.checkbox.CheckBoxComponent
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldNameComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberOneComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.quiz.QuizIdResponse
import com.taltanix.bw.databinding.FragmentQuizFormBinding
import com.taltanix.bw.io.viewmodel.QuizViewModel
import com.taltanix.bw.io.viewmodel.UserViewModel
import com.taltanix.bw.ui.fragment.base.BaseComponentFragment
import com.taltanix.bw.utils.ImageUtils
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper

import java.util.Locale

class QuizFormFragment :
    BaseComponentFragment<FragmentQuizFormBinding>() {

    // Fragment settings --------------------------

    override fun getScreen(): Screen {
        return Screen.QUIZ_FORM
    }

    // Argument -----------------------------------

    private var quizId: String? = null

    override fun initArguments() {
        super.initArguments()
        // requireArguments throws if the fragment has no arguments bundle; a missing "ARG_ID" key
        // only leaves quizId null, and that null is passed on to getQuizId, the register post and
        // the navigation.
        quizId = requireArguments().getString("ARG_ID")
    }

    // Layouts ---------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizFormBinding.inflate(inflater, container, false)
        // The !! cannot fail here, because binding was assigned on the line above.
        return binding!!.root
    }

    // View Models -----------------------------------

    private var quizViewModel: QuizViewModel? = null
    private var userViewModel: UserViewModel? = null

    // Fields ---------------------------------

    private var fieldFirstNameComponent: FieldNameComponent? = null
    private var fieldLastNameComponent: FieldNameComponent? = null
    private var fieldPhoneNumberOneComponent: FieldPhoneNumberOneComponent? = null
    private var checkBoxComponent: CheckBoxComponent? = null

    /**
     * Slot 0 is the first name, 1 the last name, 2 the phone and 3 the terms checkbox. All start
     * false, so the button starts with the invalid tint and ignores clicks until every component
     * has reported true.
     */
    private val validations = booleanArrayOf(false, false, false, false)

    // Init ---------------------------------

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.QUIZZES)
        initToolbar(binding?.compToolbar, MenuStateEnum.NONE)

        showAdsBanner(false)

        binding?.componentFirstName?.editText?.hint =
            getString(R.string.predictor_first_name)
        binding?.componentLastName?.editText?.hint =
            getString(R.string.predictor_last_name)

        fieldFirstNameComponent = FieldNameComponent(
            requireContext(),
            binding?.componentFirstName,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid
                    updateUI()
                }
            },
            null
        )

        fieldLastNameComponent = FieldNameComponent(
            requireContext(),
            binding?.componentLastName,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid
                    updateUI()
                }
            },
            null
        )

        fieldPhoneNumberOneComponent = FieldPhoneNumberOneComponent(
            requireContext(),
            binding?.componentPhoneNumber,
            null,
            object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    // An invalid phone number forces the terms box off, so consent cannot stay
                    // ticked beside a rejected number.
                    if (!isValid) {
                        checkBoxComponent?.setChecked(false)
                    }
                    validations[2] = isValid
                    updateUI()
                }
            },
            null
        )

        checkBoxComponent = CheckBoxComponent(
            requireContext(),
            binding?.checkboxTermsAndConditions,
            resultInterface = object : BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[3] = isValid
                    // Each time the box reports, the phone field is checked again as if focus had
                    // left it, so the phone slot and the box are kept in step.
                    fieldPhoneNumberOneComponent?.validate(hasFocus = false)
                    updateUI()
                }
            }
        )


        binding?.buttonStartGame?.setOnClickListener {
            // Any false slot ends the click silently; the button tint is the only sign of why
            // nothing happened.
            for (validation in validations) {
                if (!validation) {
                    return@setOnClickListener
                }
            }

            register()
        }

        initCheckBox()
        // Stored values are filled in after the components exist, so the components are already
        // attached to these edit texts when the text is set.
        initSavedValues()

        // Paints the first tint; with all slots still false, this is the invalid color.
        updateUI()
    }

    override fun initViewModels() {
        super.initViewModels()
        quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)

        // Uses quizId, so initArguments must already have run; the result arrives through
        // quizIdResponseSuccess, observed below.
        quizViewModel?.getQuizId(quizId)
    }

    override fun subscribeViewModels() {
        quizViewModel?.quizIdResponseSuccess?.observe(viewLifecycleOwner) { response ->
            setHeader(response!!)
        }

        quizViewModel?.quizResponseFailure?.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                getString(R.string.error_request_failed),
                Toast.LENGTH_SHORT
            ).show()
        }

        userViewModel?.registerResponseSuccess?.observe(viewLifecycleOwner) { response ->
            userRegisterPost?.hash = response.hash
            // userRegisterPost is the object built in register(); the hash from the response is
            // attached before saving, so the stored post carries it.
            UserComponent.saveRegisterPost(userRegisterPost)
            UserComponent.saveRegisterResponse(response)

            NavigationWrapper.showMenuQuizId(this.quizId)
        }

        userViewModel?.registerResponseFailure?.observe(viewLifecycleOwner) {
            // Reverses the swap done in register(), so the start button shows again and the user
            // can retry.
            binding?.buttonStart?.let { ViewUtils.visible(it) }
            binding?.buttonWorking?.let { ViewUtils.gone(it) }

            Toast.makeText(
                requireContext(),
                getString(R.string.error_request_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    // UI
    private fun setHeader(quizIdResponse: QuizIdResponse) {
        binding?.compHeader?.quizTitle?.text = quizIdResponse.data.title
        binding?.compHeader?.quizDescription?.let {
            TextViewUtils.setCustomHtmlText(
                it,
                quizIdResponse.data.description
            )
        }
        binding?.compHeader?.quizAdText?.text = quizIdResponse.data.getAdWithoutTags()
        binding?.compHeader?.quizAdLayout?.let {
            // Whether the ad block is shown is driven by hasAds(); the ad text is set above either
            // way.
            ViewUtils.setCustomVisibilityGone(
                it,
                quizIdResponse.data.hasAds()
            )
        }
        // The cover may be null when the quiz has no images; it is handed to ImageUtils as it is.
        ImageUtils.setImage(binding?.compHeader?.quizImage, quizIdResponse.data.images?.cover)
    }

    /**
     * Passed to the terms dialog when the terms link in the checkbox text is tapped.
     */
    private var quizTermsAndConditionsUrl: String? = null

    private fun initCheckBox() {
        val fullText: String = getString(R.string.quiz_checkbox_text)
        val ss = SpannableString(fullText)
        val selectedColor: Int =
            ContextCompat.getColor(requireContext(), R.color.selected_color_green)

        val termsAndConditionsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                NavigationWrapper.showUrlTermsAndConditionsDialog(quizTermsAndConditionsUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super sets the default link look, including the underline; only the color is
                // then replaced with the green.
                super.updateDrawState(ds)
                ds.color = selectedColor
            }
        }

        val privacyPolicyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The privacy URL comes from a string resource, while the terms URL comes from the
                // quizTermsAndConditionsUrl field.
                NavigationWrapper.showUrlPrivacyPolicyDialog(
                    requireContext().getString(R.string.privacy_policy_url)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = selectedColor
            }
        }

        // When a translation does not contain the link phrase, indexOf returns -1 and setSpan
        // throws. The catch records the device language, and that phrase stays plain, unclickable
        // text.
        try {

            val termAndConditionsIndex: Int =
                fullText.indexOf(getString(R.string.quiz_checkbox_term_and_conditions))

            ss.setSpan(
                termsAndConditionsClickableSpan,
                termAndConditionsIndex,
                getString(R.string.quiz_checkbox_term_and_conditions).length + termAndConditionsIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } catch (ex: Exception) {
            CrashlyticsWrapper.recordException(Exception("Wrong string for quiz_checkbox_term_and_conditions ${Locale.getDefault().language}"))
        }

        try {
            val privacyPolicyIndex: Int =
                fullText.indexOf(getString(R.string.quiz_checkbox_privacy_policy))

            ss.setSpan(
                privacyPolicyClickableSpan,
                privacyPolicyIndex,
                getString(R.string.quiz_checkbox_privacy_policy).length + privacyPolicyIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (ex: Exception) {
            CrashlyticsWrapper.recordException(Exception("Wrong string for quiz_checkbox_privacy_policy ${Locale.getDefault().language}"))
        }


        binding?.quizTermsConditionsPrivacyPolicy?.text = ss
        // Without LinkMovementMethod, taps on the TextView would never reach the spans' onClick.
        binding?.quizTermsConditionsPrivacyPolicy?.movementMethod =
            LinkMovementMethod.getInstance()
    }

    private fun initSavedValues() {
        UserComponent.loadRegisterPost(object : UserComponent.UserRegisterPostInterface {
            override fun loaded(registerPost: UserRegisterPost?) {
                // A null post means nothing was saved, so the fields stay empty.
                if (registerPost != null) {
                    binding?.componentFirstName?.editText?.setText(registerPost.firstName)
                    binding?.componentLastName?.editText?.setText(registerPost.lastName)
                    binding?.componentPhoneNumber?.editText?.setText(registerPost.phone)
                }
            }
        })
    }

    private fun updateUI() {
        var isValid = true

        // The button exists to tint only when the binding is present. The check is the same
        // all-true test the click handler uses, so the color and the click behavior agree.
        binding?.buttonStartGame?.let {
            for (validation in validations) {
                if (!validation) {
                    isValid = false
                    break
                }
            }

            ViewUtils.setCustomBackgroundTintWithContext(
                it,
                if (isValid) getValidButtonColor() else getInvalidButtonColor()
            )
        }
    }

    private var isWorking = false

    private var userRegisterPost: UserRegisterPost? = null

    fun register() {
        // The whole request is skipped while isWorking is true.
        if (!isWorking) {

            val firstName = fieldFirstNameComponent?.getValue()
            val lastName = fieldLastNameComponent?.getValue()
            val phone = fieldPhoneNumberOneComponent?.getValue()
            // Language and device id are read from UserRegisterPost members rather than from the
            // form.
            val language: String = UserRegisterPost.language
            val deviceId: String = UserRegisterPost.deviceId

            // The working indicator replaces the start button until the failure observer swaps
            // them back or the success observer navigates away.
            binding?.buttonStart?.let { ViewUtils.gone(it) }
            binding?.buttonWorking?.let { ViewUtils.visible(it) }

            // The post is kept in a field so the success observer can add the server hash to it
            // and save it; the "Quiz" and "2" values are passed as they are.
            userRegisterPost =
                UserRegisterPost(firstName, lastName, phone, language, deviceId, quizId, "Quiz")
            userViewModel?.registerUser(userRegisterPost!!, "2")

        }
    }
}
