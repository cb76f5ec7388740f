/*
 * Builds one shared Retrofit instance on first use and derives the RetrofitApi and RetrofitFcm
 * service proxies from it, each created once and then reused. The OkHttp client underneath caches
 * responses in the app cache directory, limits concurrency through its own dispatcher and adds
 * client identification headers to every request. The base URL and cache directory are read only
 * when Retrofit is first built, so FcmUrl.BASE_URL and LibraryWrapper.context must be set before
 * the first getter call.
 */
package com.mivenix.favourites.api.retrofit

import com.mivenix.favourites.api.retrofit.backend.RetrofitApi
import com.mivenix.favourites.api.retrofit.backend.RetrofitFcm
import com.mivenix.favourites.api.retrofit.backend.api.sportscore.FcmUrl
import com.mivenix.favourites.data.models.core.BuildConfig
import com.mivenix.favourites.wrapper.LibraryWrapper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Creates retrofit as a singleton object
 */
object RetrofitClient {

    private var retrofit: Retrofit? = null
    private var retrofitApi: RetrofitApi? = null
    private var retrofitFcm: RetrofitFcm? = null
    /**
     * Disk cache limit in bytes: 268435456 is 256 × 1024 × 1024, or 256 MiB.
     */
    private const val CACHE_SIZE = 268435456L

    private const val TIMEOUT = 30L

    private fun getOkHttpClient(): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
            .cache(Cache(LibraryWrapper.context.cacheDir, CACHE_SIZE))

        //specify executor service for thread pool implementation
        val executorService = Executors.newFixedThreadPool(10)
        // Async calls run on this 10-thread pool; the dispatcher allows at most 10 requests in
        // flight overall and 3 to one host, and queues the rest.
        val dispatcher = Dispatcher(executorService)
        dispatcher.maxRequests = 10
        dispatcher.maxRequestsPerHost = 3
        httpClient.dispatcher(dispatcher)

        httpClient.connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        httpClient.readTimeout(TIMEOUT, TimeUnit.SECONDS)
        httpClient.writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        // header() replaces any value the caller set for these names, so every request goes out
        // with these five values; the method and body are copied unchanged.
        httpClient.addInterceptor { chain: Interceptor.Chain ->
            val original = chain.request()
            val request =
                original.newBuilder()
                    .header("Client-Platform", "Android")
                    .header("Authorization", BuildConfig.AUTHORIZATION)
                    .header("Client-App-Id", BuildConfig.APPLICATION_ID)
                    .header("Client-App-Version", BuildConfig.VERSION_NAME)
                    .header("Client-App-Type", BuildConfig.BUILD_TYPE)
                    .method(original.method, original.body).build()
            chain.proceed(request)
        }
        return httpClient.build()
    }

    /**
     * Get retrofit instance
     */
    // Singleton pattern: Creates retrofit once and returns after each calls
    fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            // Converters are tried in order: scalars handles String and primitive bodies first,
            // and everything else falls through to Gson.
            retrofit = Retrofit.Builder()
                .baseUrl(FcmUrl.BASE_URL)
                .client(getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }

    /**
     * Get retrofit enqueue calls via Retrofit
     */
    fun getRetrofitApi(): RetrofitApi {
        if (retrofitApi == null) {
            retrofitApi = getRetrofit().create(RetrofitApi::class.java)
        }
        return retrofitApi!!
    }

    /**
     * Get retrofit enqueue calls via Fcm Retrofit
     */
    fun getRetrofitFcm(): RetrofitFcm {
        if (retrofitFcm == null) {
            retrofitFcm = getRetrofit().create(RetrofitFcm::class.java)
        }
        return retrofitFcm!!
    }
}
