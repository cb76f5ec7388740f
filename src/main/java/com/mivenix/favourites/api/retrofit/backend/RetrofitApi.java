/*
 * Declares raw Retrofit calls whose target URL is passed with each call and whose response body
 * comes back as a String.
 */
package com.mivenix.favourites.api.retrofit.backend;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitApi {
    @GET
    Call<String> getData(@Url String fullUrl);

    @POST
    Call<String> getData(@Url String fullUrl, @Body String body);

}
