/*
 * Runs a predictor contest sign-up form that collects a first name, last name, phone number and
 * terms consent, then registers the user through UserViewModel. Each input component reports its
 * validity through a callback that writes one slot of a shared four-slot array and retints the
 * start button. A tap on start sends a UserRegisterPost only when every slot is true, and the
 * request's outcome comes back through the two observers set up in subscribeViewModels. On success
 * the post gets the response hash, both are saved through UserComponent and the predictor web view
 * opens; on failure the button state is restored and a toast is shown.
 */
package com.taltanix.bw.ui.fragment.predictor

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltanix.bw.R
import com.taltanix.bw.component.function.PredictorComponent
import com.taltanix.bw.component.function.UserComponent
import com.taltanix.bw.component.ui.checkbox.CheckBoxComponent
import com.taltanix.bw.component.ui.drawer.features.DrawerBetwayPredictorComponent
import com.taltanix.bw.component.ui.field.BaseFieldComponent
import com.taltanix.bw.component.ui.field.FieldNameComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberOneComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.databinding.FragmentPredictorFormBinding
import com.taltanix.bw.io.viewmodel.UserViewModel
import com.taltanix.bw.ui.fragment.base.BaseComponentFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import java.util.Locale

class PredictorFormFragment :
    BaseComponentFragment<FragmentPredictorFormBinding>() {

    /**
     * Validity slots: 0 first name, 1 last name, 2 phone number, 3 consent checkbox. All start
     * false, so the start button begins with the invalid tint and does nothing until every field
     * reports valid.
     */
    private val validations = booleanArrayOf(false, false, false, false)
    /**
     * Both values are read once, when the fragment is constructed, so later config changes are not
     * seen by this instance.
     */
    private val countryCode = PredictorComponent.getPredictorConfig().countryCode
    private val contestId = PredictorComponent.getPredictorConfig().contestId

    private var userViewModel: UserViewModel? = null

    private var fieldFirstNameComponent: FieldNameComponent? = null
    private var fieldLastNameComponent: FieldNameComponent? = null
    private var fieldPhoneNumberOneComponent: FieldPhoneNumberOneComponent? = null
    private var checkBoxComponent: CheckBoxComponent? = null
    override fun getScreen(): Screen {
        return Screen.PREDICTOR_FORM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DrawerBetwayPredictorComponent.component.saveUrl()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPredictorFormBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion cannot fail here.
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.PREDICTOR)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)

        showAdsBanner(false)

        binding?.componentFirstName?.editText?.hint = getString(R.string.predictor_first_name)
        binding?.componentLastName?.editText?.hint = getString(R.string.predictor_last_name)

        // The field components and the checkbox share one callback pattern: store the result in
        // this field's slot, then call updateUI so the button tint follows the latest state.
        fieldFirstNameComponent =
            FieldNameComponent(requireContext(), binding?.componentFirstName, object :
                BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[0] = isValid
                    updateUI()
                }

            }, null)
        fieldLastNameComponent =
            FieldNameComponent(requireContext(), binding?.componentLastName, object :
                BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[1] = isValid
                    updateUI()
                }

            }, null)

        fieldPhoneNumberOneComponent = FieldPhoneNumberOneComponent(
            requireContext(),
            binding?.componentPhoneNumber,
            countryCode,
            object :
                BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    // An invalid phone number also clears the consent checkbox's checked state, so
                    // the user has to tick it again after fixing the number.
                    if (!isValid)
                        checkBoxComponent?.setChecked(false)
                    validations[2] = isValid
                    updateUI()
                }
            },
            null
        )

        checkBoxComponent =
            CheckBoxComponent(requireContext(), binding?.checkboxTermsAndConditions, object :
                BaseFieldComponent.ResultInterface {
                override fun setValid(isValid: Boolean) {
                    validations[3] = isValid
                    //to show error on telephone field, if not yet
                    fieldPhoneNumberOneComponent?.validate(false)
                    updateUI()
                }
            })

        // Sign-up does not depend on the validation slots; it always opens the configured URL
        // outside the form.
        binding?.buttonSignUp?.setOnClickListener {
            IntentUtils.openUrl(requireContext(), PredictorComponent.getPredictorConfig().signUpUrl)
        }

        binding?.buttonStartGame?.setOnClickListener {
            // The button stays clickable while the form is invalid; a tap is simply ignored unless
            // all four slots are true, and the tint is the only visible cue.
            if (validations.all { it }) {
                register()
            }
        }

        initHighLight()
        initCheckBox()
        updateUI()
    }

    private fun initHighLight() {
        try {
            val str2 = getString(R.string.predictor_form_body_2)
            val spannable2 = SpannableString(str2)
            val bss2 = StyleSpan(Typeface.BOLD)
            val highlight2 = getString(R.string.predictor_form_body_2_highlight)
            // indexOf returns -1 when the highlight text is not part of the body text for the
            // current locale. For example, if the highlight is missing, setSpan gets a range from
            // -1 to the highlight's length minus one and throws. The catch then records the locale
            // language and quizBody2 keeps its layout text.
            val start2 = str2.indexOf(highlight2)
            spannable2.setSpan(
                bss2,
                start2,
                start2 + highlight2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.quizBody2?.text = spannable2
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(Exception("Wrong string for predictor_form_body_2_highlight ${Locale.getDefault().language}"))
        }
    }


    private fun initCheckBox() {

        // The colour is resolved once and captured by both spans below, so the two links are drawn
        // alike.
        val linkTextColor = ContextCompat.getColor(requireContext(), R.color.selected_color_green)

        val str = getString(R.string.predictor_checkbox_text)
        val spannable = SpannableString(str)

        val clickableTAndC = object : ClickableSpan() {
            override fun onClick(view: View) {
                NavigationWrapper.showUrlTermsAndConditionsDialog(PredictorComponent.getPredictorConfig().termsAndConditionsUrl)
            }

            // super keeps the default link styling, such as the underline, and only the colour is
            // replaced.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = linkTextColor
            }
        }

        val clickablePP = object : ClickableSpan() {
            override fun onClick(view: View) {
                NavigationWrapper.showUrlPrivacyPolicyDialog(PredictorComponent.getPredictorConfig().privacyPolicyUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                ds.color = linkTextColor
            }
        }

        // Each span has its own try block, so a missing terms phrase in a translation does not
        // stop the privacy-policy link from being attached, and the reverse.
        try {
            val t_and_c = getString(R.string.predictor_checkbox_term_and_conditions)
            val start1 = str.indexOf(t_and_c)
            spannable.setSpan(
                clickableTAndC, start1,
                start1 + getString(R.string.predictor_checkbox_term_and_conditions).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(Exception("Wrong string for predictor_checkbox_term_and_conditions ${Locale.getDefault().language}"))
        }

        try {
            val privacy_policy =
                getString(R.string.predictor_checkbox_privacy_policy)
            val start2 = str.indexOf(privacy_policy)
            spannable.setSpan(
                clickablePP,
                start2,
                start2 + getString(R.string.predictor_checkbox_privacy_policy).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            CrashlyticsWrapper.recordException(Exception("Wrong string for predictor_checkbox_privacy_policy ${Locale.getDefault().language}"))
        }

        // The text is set even if neither span could be attached, so the sentence still shows as
        // plain text.
        binding?.quizTermsConditionsPrivacyPolicy?.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the links would not open their dialogs.
        binding?.quizTermsConditionsPrivacyPolicy?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only the background tint changes here; the button is never disabled, and the click listener
     * re-checks the slots itself.
     */
    private fun updateUI() {
        binding?.buttonStartGame?.let {
            //if any of validations is false
            if (!validations.all { it }) {
                ViewUtils.setCustomBackgroundTintWithContext(it, getInvalidButtonColor())
            } else {
                ViewUtils.setCustomBackgroundTintWithContext(it, getValidButtonColor())
            }
        }
    }

    override fun initViewModels() {
        super.initViewModels()

        // The view model is scoped to this fragment, so the observers below only get results from
        // requests started by this instance.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun subscribeViewModels() {
        // userRegisterPost is the post stored by register(); the response hash is copied into it
        // before it is saved, so the saved post and the saved response carry the same hash.
        userViewModel?.registerResponseSuccess?.observe(viewLifecycleOwner, { response ->
            userRegisterPost?.hash = response.hash
            UserComponent.saveRegisterPost(userRegisterPost)
            UserComponent.saveRegisterResponse(response)
            NavigationWrapper.showPredictorWebView()
        })

        // register() hid buttonStart and showed buttonWorking; this swaps them back so the user
        // can try again after the toast.
        userViewModel?.registerResponseFailure?.observe(viewLifecycleOwner, {
            binding?.buttonStart?.let { ViewUtils.visible(it) }
            binding?.buttonWorking?.let { ViewUtils.gone(it) }
            Toast.makeText(
                requireContext(),
                getString(R.string.error_request_failed),
                Toast.LENGTH_SHORT
            ).show()
        })
    }

    private var isWorking = false
    /**
     * Kept between register() and the success observer, because the response alone does not hold
     * the submitted name and phone data.
     */
    private var userRegisterPost: UserRegisterPost? = null

    /**
     * Gathers the field values, the shared language and device id from UserRegisterPost, and the
     * quiz id and name from the predictor config. contestId is passed next to the post rather than
     * inside it.
     */
    fun register() {
        if (!isWorking) {
            val firstName = fieldFirstNameComponent?.getValue()
            val lastName = fieldLastNameComponent?.getValue()
            val phoneNumber = fieldPhoneNumberOneComponent?.getValue()
            val language = UserRegisterPost.language
            val deviceId = UserRegisterPost.deviceId
            val quizId = PredictorComponent.getPredictorConfig().quizId
            val quizName = PredictorComponent.getPredictorConfig().quizName

            // The working indicator stays visible until the failure observer restores the start
            // button or the success observer navigates away.
            binding?.buttonStart?.let { ViewUtils.gone(it) }
            binding?.buttonWorking?.let { ViewUtils.visible(it) }

            val post = UserRegisterPost(
                firstName,
                lastName,
                phoneNumber,
                language,
                deviceId,
                quizId,
                quizName
            )
            userRegisterPost = post

            userViewModel?.registerUser(post, contestId)
        }
    }

}
