/*
 * Fetches informational pages as Retrofit suspend GET calls keyed only by language. lang is not
 * marked encoded here, so Retrofit percent-encodes it, and each raw Response leaves error bodies
 * for json() to read.
 */
package com.velleren.drivetoday.network.setting

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ISetting {
    @GET("api/{lang}/contact")
    suspend fun getContact(@Path("lang")lang: String): Response<JsonObject>

    @GET("api/{lang}/extras")
    suspend fun getExtras(@Path("lang")lang: String): Response<JsonObject>

    @GET("api/{lang}/terms")
    suspend fun getTerms(@Path("lang")lang: String): Response<JsonObject>

    @GET("api/{lang}/about")
    suspend fun getAbout(@Path("lang")lang: String): Response<JsonObject>

    @GET("api/{lang}/support")
    suspend fun getSupport(@Path("lang")lang: String): Response<JsonObject>

    @GET("api/{lang}/privacy")
    suspend fun getPrivacy(@Path("lang")lang: String): Response<JsonObject>


}
