/*
 * Lazily builds one shared Retrofit client on first use of service and reuses it afterwards.
 */
package com.quanorel.app.data

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private const val BASE_URL = "https://hub-config.example/"

    val service: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("hub.url", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
