package com.taltanix.bw.api.retrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base of the *RetrofitApi objects: enqueues a call and hands its body or its error to the caller
 */
object BaseRetrofitApi {

    /**
     * Receives the parsed body of a successful call (null when the call failed and no [FailureInterface] was given)
     */
    interface ResponseInterface {
        fun onResponse(any: Any?)
    }

    /**
     * Receives the error of a call: the error body as the message, or the name of an [ERROR]
     */
    interface FailureInterface {
        fun onFailure(t: Throwable)
    }

    /**
     * Authorization errors, handed on by name as the message of the [Throwable]
     */
    enum class ERROR(val code: Int) {
        UNAUTHORIZED(401),
        FORBIDDEN(403)
    }

    fun <T> getCallBack(
        responseInterface: ResponseInterface,
        failureInterface: FailureInterface? = null
    ): Callback<T> = object : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                responseInterface.onResponse(response.body())
            } else {
                onFailure(call, Throwable(getErrorMessage(response)))
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (failureInterface != null) {
                failureInterface.onFailure(t)
            } else {
                responseInterface.onResponse(null)
            }
        }
    }

    private fun getErrorMessage(response: Response<*>): String {
        ERROR.entries.firstOrNull { it.code == response.code() }?.let {
            return it.name
        }
        return response.errorBody()?.string() ?: response.message()
    }
}
