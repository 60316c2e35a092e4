/*
 * Declares three GET calls, each a suspend function whose JSON body Gson turns into its return
 * type.
 */
package com.quanorel.app.data

import retrofit2.http.GET

interface ApiService {
    @GET("gate.php")
    suspend fun getGate(): GateResponse

    @GET("version.json")
    suspend fun getVersion(): AppVersion

    @GET("config.json")
    suspend fun getConfig(): RemoteConfig?
}
