/*
 * Sends the registration and the validation of a contest user through MainRetrofitApi and reports
 * each outcome on its own pair of LiveData: a success one holding the typed response and a failure
 * one holding the error message. Both calls turn a null contestId into an empty string before
 * sending.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.main.MainRetrofitApi
import com.taltanix.bw.data.models.predictor.UserRegisterPost
import com.taltanix.bw.data.models.predictor.UserRegisterResponse
import com.taltanix.bw.data.models.predictor.UserValidatePost
import com.taltanix.bw.data.models.predictor.UserValidateResponse

/**
 * Registers and validates the user of a contest (the predictor and the quizzes)
 */
class UserViewModel(application: Application) : AndroidViewModel(application) {

    val registerResponseSuccess = MutableLiveData<UserRegisterResponse>()
    val registerResponseFailure = MutableLiveData<String>()
    val validateResponseSuccess = MutableLiveData<UserValidateResponse>()
    val validateResponseFailure = MutableLiveData<String>()

    fun registerUser(userRegisterPost: UserRegisterPost, contestId: String?) {
        MainRetrofitApi.registerUser(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                // Only a UserRegisterResponse is posted here; a response of any other type, or
                // null, posts to neither LiveData.
                if (any is UserRegisterResponse) {
                    registerResponseSuccess.postValue(any)
                }
            }
        }, object : BaseRetrofitApi.FailureInterface {
            override fun onFailure(t: Throwable) {
                // A Throwable's message can be null, so observers of the failure LiveData may
                // receive null.
                registerResponseFailure.postValue(t.message)
            }
        }, contestId.orEmpty(), userRegisterPost)
    }

    fun validateUser(userValidatePost: UserValidatePost, contestId: String?) {
        MainRetrofitApi.validateUser(object : BaseRetrofitApi.ResponseInterface {
            override fun onResponse(any: Any?) {
                // As with registration, only a UserValidateResponse reaches
                // validateResponseSuccess.
                if (any is UserValidateResponse) {
                    validateResponseSuccess.postValue(any)
                }
            }
        }, object : BaseRetrofitApi.FailureInterface {
            override fun onFailure(t: Throwable) {
                validateResponseFailure.postValue(t.message)
            }
        }, contestId.orEmpty(), userValidatePost)
    }
}
