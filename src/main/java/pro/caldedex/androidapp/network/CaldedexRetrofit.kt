package pro.caldedex.androidapp.network

import com.squareup.moshi.Moshi
import pro.caldedex.androidapp.di.remote.ApiEndPoint
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Shared Retrofit for the app's own API: base ApiEndPoint.baseApi, the caldedexOkHttpClient (token
 * and common-header interceptors) and Moshi with the generated JSON adapters. Built on first use.
 */
val caldedexRetrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl(ApiEndPoint.baseApi)
        .client(caldedexOkHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
}
