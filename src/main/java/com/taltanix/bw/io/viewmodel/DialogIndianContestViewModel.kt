/*
 * Drives a contest sign-up dialog in which registerContest must succeed first, because its stored
 * UserRegisterResponse supplies the phone and pinCode that validateContest and resendCode send.
 * Results reach the UI only through the two LiveData flags, which are set with postValue from the
 * network callbacks. Resending and opting out report nothing back to observers.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.contest.OptOutContestPost
import com.taltanix.bw.data.models.contest.ResendContestPost
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserRegisterResponse
import com.taltanix.bw.data.models.predictor.UserValidatePost
import com.taltanix.bw.data.models.predictor.UserValidateResponse

class DialogIndianContestViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set only when a register call returns a UserRegisterResponse, and stays null until then;
     * later requests read phone and pinCode from it.
     */
    var userRegisterResponse: UserRegisterResponse? = null

    /**
     * Becomes true when the register call returns a UserRegisterResponse and false on failure. A
     * response of any other type posts nothing.
     */
    val isRegisterValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Becomes true only when the response's valid field is true. It becomes false when valid is
     * false or null, or when the call fails, and other response types post nothing.
     */
    val isCodeValid: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    fun registerContest(userRegisterPost: UserRegisterPost) {
        MainRetrofitApi.registerUser(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any is UserRegisterResponse) {
                    userRegisterResponse = any
                    isRegisterValid.postValue(true)
                }
            }
        }, object : BaseRetrofitApi.FailureInterface {
            override fun onFailure(t: Throwable) {

                isRegisterValid.postValue(false)
            }
        }, "1", userRegisterPost)
    }

    fun validateContest(verificationCode: String) {

        // If registration has not succeeded yet, phone and pinCode are sent as null.
        val post = UserValidatePost(
            userRegisterResponse?.phone,
            userRegisterResponse?.pinCode,
            "1",
            "IC",
            verificationCode
        )

        MainRetrofitApi.validateUser(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                if (any is UserValidateResponse) {
                    // Comparing with true maps a null valid to false.
                    isCodeValid.postValue(any.valid == true)
                }
            }
        }, object : BaseRetrofitApi.FailureInterface {
            override fun onFailure(t: Throwable) {
                isCodeValid.postValue(false)
            }
        }, "1", post)
    }

    fun resendCode() {
        val post = ResendContestPost(
            userRegisterResponse?.phone,
            userRegisterResponse?.pinCode
        )

        // Both callbacks are empty, so neither success nor failure of the resend is passed on to
        // the view.
        MainRetrofitApi.resendContest(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
            }
        }, object : BaseRetrofitApi.FailureInterface {
            override fun onFailure(t: Throwable) {
            }
        }, post)
    }


    fun optOut() {
        // This request does not use userRegisterResponse, so it does not depend on registration
        // having run.
        val post = OptOutContestPost("+420xxxxxxxxx", 133279)

        MainRetrofitApi.optOutContest(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
            }
        }, object : BaseRetrofitApi.FailureInterface {
            override fun onFailure(t: Throwable) {
            }
        }, post)
    }
}
