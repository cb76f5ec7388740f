package com.mivenix.favourites.wrapper

import com.mivenix.favourites.api.retrofit.RetrofitClient
import com.mivenix.favourites.data.models.core.DataModel
import com.mivenix.favourites.utils.LogUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Plain GET calls through the library's Retrofit client
 */
object RetrofitWrapper {
    private const val TAG = "#RetrofitWrapper#"

    /**
     * Calls the url and hands the states of the call to [onResult]: first IN_PROGRESS, then SUCCESS with the body
     * as data, or the error state.
     */
    @JvmStatic
    fun callGet(url: String, onResult: (DataModel) -> Unit) {
        onResult(DataModel(DataModel.DataState.IN_PROGRESS))
        RetrofitClient.getRetrofitApi().getData(url).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful && response.body() != null) {
                    onResult(DataModel(DataModel.DataState.SUCCESS, response.body()))
                } else {
                    onResult(DataModel(DataModel.DataState.NO_DATA))
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                LogUtils.e(TAG, "callGet", t.message, false)
                onResult(DataModel(DataModel.DataState.NETWORK_ERROR, Exception(t)))
            }
        })
    }
}
