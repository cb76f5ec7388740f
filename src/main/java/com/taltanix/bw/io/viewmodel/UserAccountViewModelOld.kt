/*
 * Deprecated account ViewModel that exposes one LiveData per account operation, plus
 * errorResponse, and request entry points for registration, login, token refresh and a two-step
 * password reset. Its private getError turns a JSON error payload into a single display string and
 * falls back to a fixed unknown-error text.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.bw.data.models.user.account.deprecated.UserApiForgottenPassword
import com.taltanix.bw.data.models.user.account.deprecated.UserApiLogin
import com.taltanix.bw.data.models.user.account.deprecated.UserApiRefreshToken
import com.taltanix.bw.data.models.user.account.deprecated.UserApiRegister
import com.taltanix.bw.data.models.user.account.deprecated.UserApiResetPassword

import org.json.JSONObject

@Deprecated("")
class UserAccountViewModelOld(application: Application) : AndroidViewModel(application)
{
	val registerResponse = MutableLiveData<UserApiRegister.Response>()
	val loginResponse = MutableLiveData<UserApiLogin.Response>()
	val refreshTokenResponse = MutableLiveData<UserApiRefreshToken.Response>()
	val passwordReset1Response = MutableLiveData<UserApiForgottenPassword.Response>()
	val passwordReset2Response = MutableLiveData<UserApiResetPassword.Response>()
	/**
	 * Shared error channel for all the operations; unlike the newer UserAccountViewModel, these
	 * are plain MutableLiveData and replay their last value to new observers.
	 */
	val errorResponse = MutableLiveData<String>()

	fun register(userApiRegister: UserApiRegister)
	{
	}

	fun login(userApiLogin: UserApiLogin)
	{
	}

	fun refreshToken(userApiRefreshToken: UserApiRefreshToken)
	{
	}

	fun passwordReset1(userApiForgottenPassword: UserApiForgottenPassword)
	{
	}

	fun passwordReset2(userApiResetPassword: UserApiResetPassword)
	{
	}

	/**
	 * The message must be JSON holding "errorCode" and "errorMessage". For example,
	 * {"errorCode":3,"errorMessage":"Taken"} gives "[3] Taken". Missing keys or non-JSON text fall
	 * to the catch.
	 */
	private fun getError(t: Throwable): String
	{
		return try
		{
			val jsonObject = JSONObject(t.message.toString())
			val errorCode = jsonObject.getInt("errorCode")
			val errorMessage = jsonObject.getString("errorMessage")

			"[" + errorCode + "] " + errorMessage
		} catch (e: Exception)
		{
			getUnknownError()
		}
	}

	private fun getUnknownError(): String
	{
		return "Unknown error."
	}
}
