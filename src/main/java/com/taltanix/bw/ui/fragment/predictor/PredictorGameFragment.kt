/*
 * Shows the predictor game for a registered user, or an error, once the fragment's views are set
 * up. initViews starts validateUser, which reads the stored registration, checks the phone's
 * country code and asks UserViewModel to validate the user. The observers set up in
 * subscribeViewModels route the result: a valid user goes to userIsValid, which builds the game
 * URL and loads it in the web view. An invalid user is sent to the predictor form, and a failure
 * shows the error layout. userViewModel must be created before validateUser runs, otherwise its
 * validation request is skipped.
 */
package com.taltanix.bw.ui.fragment.predictor

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.taltanix.bw.R
import com.taltanix.bw.component.function.PredictorComponent
import com.taltanix.bw.component.function.UserComponent
import com.taltanix.bw.component.ui.field.FieldPhoneNumberOneComponent
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MenuStateEnum
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserRegisterResponse
import com.taltanix.bw.data.models.predictor.UserValidatePost
import com.taltanix.bw.databinding.FragmentPredictorGameBinding
import com.taltanix.bw.interfaces.WebAppInterface
import com.taltanix.bw.io.viewmodel.UserViewModel
import com.taltanix.bw.ui.fragment.base.BaseComponentFragment
import com.taltanix.bw.wrapper.NavigationWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.ui.utils.WebViewUtils

class PredictorGameFragment : BaseComponentFragment<FragmentPredictorGameBinding>() {

    /**
     * Null until initViewModels assigns it, and every use goes through ?., so an earlier call does
     * nothing.
     */
    private var userViewModel: UserViewModel? = null
    private val TAG = "PredictorGameFragment"
    /**
     * These config values are read once, when the fragment instance is constructed, so this
     * instance never sees later config changes.
     */
    private val countryCode = PredictorComponent.getPredictorConfig().countryCode
    private val contestId = PredictorComponent.getPredictorConfig().contestId
    private val language = PredictorComponent.getPredictorConfig().language
    private val quizId = PredictorComponent.getPredictorConfig().quizId
    private val quizName = PredictorComponent.getPredictorConfig().quizName

    override fun getScreen(): Screen {
        return Screen.PREDICTOR_GAME
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is set here, and later code reaches it only through ?. calls, so a callback
        // arriving after the view is gone touches nothing.
        binding = FragmentPredictorGameBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        initActiveFragment(ActiveFragmentEnum.PREDICTOR)
        initToolbar(binding?.compToolbar, MenuStateEnum.BACK)
        showAdsBanner(false)
        validateUser()
    }

    override fun initViewModels() {
        super.initViewModels()
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
    }

    override fun subscribeViewModels() {
        // Only valid == true counts as valid; a null response or a null or false valid sends the
        // user to the form.
        userViewModel?.validateResponseSuccess?.observe(viewLifecycleOwner, { response ->
            if (response?.valid == true) {
                userIsValid()
            } else {
                NavigationWrapper.showPredictorForm()
            }
        })
        // Any failure emission shows the same generic error, whatever its payload.
        userViewModel?.validateResponseFailure?.observe(viewLifecycleOwner, {
            userIsNotValid(getString(R.string.predictor_error_unexpected))
        })
    }

    private fun validateUser() {
        UserComponent.loadRegisterResponse(object : UserComponent.UserRegisterResponseInterface {
            override fun loaded(registerResponse: UserRegisterResponse?) {
                // Phone and pin come from the stored registration and may be null; the last
                // argument is always null.
                val post = UserValidatePost(registerResponse?.phone, registerResponse?.pinCode, quizId, quizName, null)
                // The region check happens before any validation request, so a phone outside the
                // configured country shows the region error without calling the view model.
                if (FieldPhoneNumberOneComponent.isCountryCodeValid(countryCode, registerResponse?.phone)) {
                    userViewModel?.validateUser(post, contestId)
                } else {
                    userIsNotValid(getString(R.string.predictor_error_region))
                }
            }
        })
    }

    private fun userIsValid() {
        UserComponent.loadRegisterPost(object : UserComponent.UserRegisterPostInterface {
            override fun loaded(registerPost: UserRegisterPost?) {
                val urlString = StringBuilder()
                urlString.append("https://scorepredict.fansunitedassets.com/?uid=")
                urlString.append(registerPost?.deviceId)
                urlString.append("&hash=")
                urlString.append(registerPost?.hash)
                urlString.append("&country=")
                urlString.append(countryCode)
                // The language parameter is left out of the URL entirely when the config has none.
                if (language != null) {
                    urlString.append("&language=")
                    urlString.append(language)
                }
                // Values are appended without URL encoding, and a null field is appended as the
                // text null.
                urlString.append("&name=")
                urlString.append(registerPost?.firstName)
                val url = urlString.toString()

                Log.d(TAG, "loadCustomUrl")

                // Exposes native callbacks to the page's JavaScript as "Android"
                binding?.webView?.addJavascriptInterface(WebAppInterface(requireContext()), "Android")

                binding?.webView?.let { WebViewUtils.loadCustomUrl(it, url) }
            }
        })
    }

    /**
     * Shows the error layout with the given message and makes its button pop the back stack,
     * replacing any earlier listener.
     */
    fun userIsNotValid(errorMessage: String?) {
        binding?.errorLayout?.let { ViewUtils.visible(it) }
        binding?.errorMessage?.setText(errorMessage)
        binding?.button?.setOnClickListener { NavigationWrapper.popBackStack() }
    }
}
