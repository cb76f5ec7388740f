/*
 * Builds the app's Retrofit services, each with its own OkHttp client, base URL and Gson
 * converter. All service properties are created as soon as RetrofitClient is first used, and each
 * init function gets its client from getOkHttpClient. Every client uses a 256 MiB disk cache in
 * the app cache directory, 30-second timeouts, fixed client headers and an Authorization header
 * chosen by ApiRetrofitEnum. HTTP logging depends on isDebug, which is always false, so nothing is
 * logged.
 */
package com.taltanix.bw.api.retrofit

import android.util.Log
import com.google.gson.GsonBuilder
import com.taltanix.bw.api.retrofit.main.MainAccessTokenProvider
import com.taltanix.bw.api.retrofit.main.MainRetrofitService
import com.taltanix.bw.api.retrofit.user.UserAccessTokenProvider
import com.taltanix.bw.api.retrofit.user.account.UserAccountRetrofitService
import com.taltanix.bw.api.retrofit.user.graphql.UserGraphQlRetrofitService
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.io.deserializer.GetMatchDetailDeserializer
import com.taltanix.bw.root.data.constants.RootConfig
import com.taltanix.bw.wrapper.UserAccountWrapper
import com.mivenix.favourites.wrapper.CrashlyticsWrapper
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * 256 * 1024 * 1024 = 268,435,456 bytes, computed as an Int and then widened; the value fits
     * in an Int, so it does not overflow.
     */
    private const val CACHE_SIZE = (256 * 1024 * 1024).toLong()
    /**
     * In seconds; used for the connect, read and write timeouts.
     */
    private const val TIMEOUT = 30

    /**
     * These are set in declaration order on first access to RetrofitClient; they are var, so a
     * caller can replace a service at runtime.
     */
    var defaultMainRetrofitService: MainRetrofitService = initDefaultRetrofitService()
    /**
     * Same base URL and MAIN token as the default service, but its Gson parses Match with
     * GetMatchDetailDeserializer.
     */
    var matchDetailRetrofitService: MainRetrofitService = initMatchDetailRetrofitService(
        Match::class.java,
        GetMatchDetailDeserializer()
    )
    var quizRetrofitService: MainRetrofitService = initQuizRetrofitService()
    var userAccountRetrofitService: UserAccountRetrofitService = initUserAccountRetrofitService()
    var userGraphQlRetrofitService: UserGraphQlRetrofitService = initUserGraphQlRetrofitService()

    /**
     * BODY would log headers and full bodies; since isDebug is false, this is always NONE.
     */
    private val httpLoggingInterceptorLevel
        get() = if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

    /**
     * Called once per service; allowHttpLogging is true only for the two user services.
     */
    private fun getOkHttpClient(allowHttpLogging: Boolean, apiRetrofitEnum: ApiRetrofitEnum) = OkHttpClient.Builder()
            .cache(Cache(App.instance.applicationContext.cacheDir, CACHE_SIZE))
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addNetworkInterceptor(HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                // A line is logged only when allowHttpLogging and isDebug are both true; at level
                // NONE the interceptor passes nothing here anyway.
                if (it == null || !allowHttpLogging || !isDebug)
                    return@Logger
                Log.d("okhttp", it)
                CrashlyticsWrapper.log(it)
            }).setLevel(httpLoggingInterceptorLevel))
            .addInterceptor(Interceptor {
                val request = it.request()
                val builder = request.newBuilder()
                        .header("Client-Platform", "Android")
                        .header("Client-App-Id", "com.frt.sportscore")
                        .header("Client-App-Version", "1.40.0")
                        .header("Client-App-Type", "release")
                        .method(request.method, request.body)

                // The token is read on each request, so a changed token is used without building
                // the client again; QUIZ sends the user token, not the main one.
                when (apiRetrofitEnum) {
                    ApiRetrofitEnum.MAIN -> builder.header("Authorization", MainAccessTokenProvider.getToken())
                    ApiRetrofitEnum.USER -> builder.header("Authorization", UserAccessTokenProvider.token)
                    ApiRetrofitEnum.QUIZ -> {
                        builder.header("Authorization", UserAccessTokenProvider.token)
                    }
                }

                // Only headers change; the method and body are copied from the original request.
                return@Interceptor it.proceed(builder.build())
            })
            .build()

    /**
     * Always false, so debug logging is off in every client.
     */
    private val isDebug
        get() = false

    private fun initDefaultRetrofitService() = Retrofit.Builder()
            .baseUrl(RootConfig.BASE_API_URL)
            .client(getOkHttpClient(false, ApiRetrofitEnum.MAIN))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(MainRetrofitService::class.java)

    /**
     * typeAdapter is Any because Gson's registerTypeAdapter takes any kind of adapter object; type
     * is the class that adapter handles.
     */
    private fun initMatchDetailRetrofitService(type: Type, typeAdapter: Any): MainRetrofitService = Retrofit.Builder()
            .baseUrl(RootConfig.BASE_API_URL)
            .client(getOkHttpClient(false, ApiRetrofitEnum.MAIN))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .registerTypeAdapter(type, typeAdapter)
                    .create()))
            .build()
            .create(MainRetrofitService::class.java) as MainRetrofitService

    /**
     * Same base URL and interface as the default service, but it sends the user token through
     * QUIZ.
     */
    private fun initQuizRetrofitService() = Retrofit.Builder()
            .baseUrl(RootConfig.BASE_API_URL)
        .client(getOkHttpClient(false, ApiRetrofitEnum.QUIZ))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .create()))
            .build()
            .create(MainRetrofitService::class.java)

    /**
     * The base URL is read from UserAccountWrapper once, when the object is first set up.
     */
    private fun initUserAccountRetrofitService(): UserAccountRetrofitService = Retrofit.Builder()
            .baseUrl(UserAccountWrapper.baseAccountUrl)
            .client(getOkHttpClient(true, ApiRetrofitEnum.USER))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(UserAccountRetrofitService::class.java)

    /**
     * Like the account service, but it uses baseGraphQlUrl and the GraphQL interface.
     */
    private fun initUserGraphQlRetrofitService(): UserGraphQlRetrofitService = Retrofit.Builder()
            .baseUrl(UserAccountWrapper.baseGraphQlUrl)
            .client(getOkHttpClient(true, ApiRetrofitEnum.USER))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()
            .create(UserGraphQlRetrofitService::class.java)
}
