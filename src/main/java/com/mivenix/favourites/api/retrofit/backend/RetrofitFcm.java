/*
 * Declares Retrofit POST calls that exchange typed message objects for subscriptions, language and
 * settings updates, and storing, updating and revalidating a token. Every method takes its target
 * URL at call time and sends its post object as the request body. Callers therefore choose the
 * endpoint, while the converter configured on Retrofit turns bodies and responses into objects.
 */
package com.mivenix.favourites.api.retrofit.backend;

import com.mivenix.favourites.data.models.message.LanguageUpdatePost;
import com.mivenix.favourites.data.models.message.LanguageUpdateResponse;
import com.mivenix.favourites.data.models.message.SettingsUpdatePost;
import com.mivenix.favourites.data.models.message.SettingsUpdateResponse;
import com.mivenix.favourites.data.models.message.SubscriptionPost;
import com.mivenix.favourites.data.models.message.SubscriptionResponse;
import com.mivenix.favourites.data.models.message.TokenRevalidatePost;
import com.mivenix.favourites.data.models.message.TokenRevalidateResponse;
import com.mivenix.favourites.data.models.message.TokenStorePost;
import com.mivenix.favourites.data.models.message.TokenStoreResponse;
import com.mivenix.favourites.data.models.message.TokenUpdatePost;
import com.mivenix.favourites.data.models.message.TokenUpdateResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RetrofitFcm {
    @POST()
    Call<SubscriptionResponse> postSubscriptions(@Url String url, @Body SubscriptionPost postBody);

    @POST()
    Call<LanguageUpdateResponse> postLanguageUpdate(@Url String url, @Body LanguageUpdatePost postBody);

    @POST()
    Call<SettingsUpdateResponse> postSettingsUpdate(@Url String url, @Body SettingsUpdatePost postBody);

    @POST()
    Call<TokenStoreResponse> postStoreToken(@Url String url, @Body TokenStorePost postBody);

    @POST()
    Call<TokenUpdateResponse> postUpdateToken(@Url String url, @Body TokenUpdatePost postBody);

    /**
     * As with the other methods, the returned Call sends nothing until execute or enqueue is
     * called.
     */
    @POST()
    Call<TokenRevalidateResponse> postRevalidateToken(@Url String url, @Body TokenRevalidatePost postBody);
}
