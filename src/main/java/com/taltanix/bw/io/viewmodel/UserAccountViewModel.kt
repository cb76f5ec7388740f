/*
 * Runs the user account network calls (login, logout, token renewal and token validation) through
 * UserAccountRetrofitApi and turns each outcome into a one-shot event. Every call logs an
 * analytics event before it posts. Successes go to the event typed for that call. Failures are
 * reduced by getError to one message string and posted to the shared errorData. The only exception
 * is a validation failure whose text starts with "[1]", which goes to userLocationChangedData.
 * Request bodies and the country code come from UserAccountWrapper, which must be filled in before
 * these methods are called.
 */
package com.taltanix.bw.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.taltanix.bw.api.retrofit.BaseRetrofitApi
import com.taltanix.bw.api.retrofit.user.account.UserAccountRetrofitApi
import com.taltanix.bw.data.models.user.account.UserApiLogin
import com.taltanix.bw.data.models.user.account.UserApiRenewToken
import com.taltanix.bw.data.models.user.account.UserApiValidateToken
import com.taltanix.bw.root.data.SingleLiveEvent
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.wrapper.AnalyticsWrapper

import org.json.JSONObject

class UserAccountViewModel(application: Application) : AndroidViewModel(application)
{
	/**
	 * SingleLiveEvent is used so that each response is delivered once rather than replayed to new
	 * observers.
	 */
	val loginResponse = SingleLiveEvent<UserApiLogin.Response>()
	val renewTokenResponse = SingleLiveEvent<UserApiRenewToken.Response>()
	val validateTokenResponse = SingleLiveEvent<UserApiValidateToken.Response>()

	/**
	 * Shared by all four calls, so an observer cannot tell from this value alone which request
	 * failed.
	 */
	val errorData = SingleLiveEvent<String>()
	val userLocationChangedData = SingleLiveEvent<String>()

	fun login(userApiLogin: UserApiLogin)
	{
		UserAccountRetrofitApi.login(object : BaseRetrofitApi.ResponseInterface
		{
			override fun onResponse(any: Any?)
			{
				// A reply of any other type counts as a failure and posts the generic
				// unknown-error text.
				if (any is UserApiLogin.Response)
				{
					AnalyticsWrapper.trackEvent("user_account_network", "login_success")
					loginResponse.postValue(any)
				}
				else
				{
					AnalyticsWrapper.trackEvent("user_account_network", "login_error")
					errorData.postValue(getUnknownError())
				}
			}
		}, object : BaseRetrofitApi.FailureInterface
		{
			override fun onFailure(t: Throwable)
			{
				val error = getError(t)
				AnalyticsWrapper.trackEvent("user_account_network", "login_" + error)
				errorData.postValue(error)
			}
		},
				userApiLogin,
				UserAccountWrapper.countryCode
		)
	}

	/**
	 * A successful logout is only logged; nothing is posted, so observers see only failures.
	 */
	fun logout()
	{
		UserAccountRetrofitApi.logout(object : BaseRetrofitApi.ResponseInterface
		{
			override fun onResponse(any: Any?)
			{
				AnalyticsWrapper.trackEvent("user_account_network", "logout_success")
			}
		}, object : BaseRetrofitApi.FailureInterface
		{
			override fun onFailure(t: Throwable)
			{
				val error = getError(t)
				AnalyticsWrapper.trackEvent("user_account_network", "login_" + error)
				errorData.postValue(error)
			}
		},
				UserAccountWrapper.logoutObject
		)
	}

	fun renewToken()
	{
		UserAccountRetrofitApi.renewToken(object : BaseRetrofitApi.ResponseInterface
		{
			override fun onResponse(any: Any?)
			{
				if (any is UserApiRenewToken.Response)
				{
					AnalyticsWrapper.trackEvent("user_account_network", "renew_token_success")
					renewTokenResponse.postValue(any)
				}
				else
				{
					AnalyticsWrapper.trackEvent("user_account_network", "renew_token_error")
					errorData.postValue(getUnknownError())
				}
			}
		}, object : BaseRetrofitApi.FailureInterface
		{
			override fun onFailure(t: Throwable)
			{
				val error = getError(t)
				AnalyticsWrapper.trackEvent("user_account_network", "renew_token_" + error)
				errorData.postValue(error)
			}
		}, UserAccountWrapper.renewObject,
				UserAccountWrapper.countryCode
		)
	}

	fun validateToken()
	{
		UserAccountRetrofitApi.validateToken(object : BaseRetrofitApi.ResponseInterface
		{
			override fun onResponse(any: Any?)
			{
				// Unlike login and renewToken, a reply of the wrong type is ignored here, and no
				// error is posted.
				if (any is UserApiValidateToken.Response)
				{
					AnalyticsWrapper.trackEvent("user_account_network", "validate_token_success")
					validateTokenResponse.postValue(any)
				}
			}
		}, object : BaseRetrofitApi.FailureInterface
		{
			override fun onFailure(t: Throwable)
			{
				val error = getError(t)
				AnalyticsWrapper.trackEvent("user_account_network", "validate_token_" + error)

				// The test looks at the start of the whole string; getError puts the status at the
				// end, so this matches only when the reason text itself begins with "[1]".
				if (error.startsWith("[1]"))
					userLocationChangedData.postValue(error)
				else
					errorData.postValue(error)
			}
		},
		UserAccountWrapper.validateObject,
				UserAccountWrapper.countryCode
		)
	}

	/**
	 * Expects the throwable's message to be a JSON object holding "status" and "reason". For
	 * example, {"status":401,"reason":"Expired"} gives "Expired [401]".
	 */
	private fun getError(t: Throwable): String
	{
		return try
		{
			// A null message becomes the text "null", which fails to parse, so the result falls
			// back to the unknown-error string.
			val jsonObject = JSONObject(t.message.toString())
			val status = jsonObject.getInt("status")
			val reason = jsonObject.getString("reason")

			reason + " [" + status + "]"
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
