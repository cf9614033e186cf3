/*
 * Declares the account endpoints as Retrofit suspend calls, each of which first fills the {lang}
 * path segment. Every call returns the raw Response, so a non-2xx status does not throw and
 * callers read the JSON envelope through json(). Calls that act on a signed-in user send the
 * Authorization value verbatim, so any scheme prefix must already be in the token. A null token
 * sends no header at all.
 */
package com.velleren.drivetoday.network.auth

import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface IAuth {

    /**
     * With encoded = true, lang is inserted as given. Where that flag is absent, as in addUser,
     * getOTP and checkPhone, Retrofit percent-encodes lang, so "a/b" becomes "a%2Fb". A null lang
     * or a null body throws before any request is made.
     */
    @POST("api/{lang}/login")
    suspend fun loginUser(@Path("lang",encoded = true)lang:String?,@Body requestBody: RequestBody?): Response<JsonObject>

    /**
     * The unnamed image parts carry their own field names and filenames. Any null part or null
     * text field is left out of the form.
     */
    @Multipart
    @POST("api/{lang}/register")
    suspend fun addUser(@Path("lang")lang:String?,
        @Part("name")name:RequestBody?,
        @Part("email")email:RequestBody?,
        @Part("phone")phone:RequestBody?,
        @Part("password")password:RequestBody?,
        @Part passport_image:MultipartBody.Part?,
        @Part license_image:MultipartBody.Part?,
        @Part id_image:MultipartBody.Part?
                     ): Response<JsonObject>


    @POST("api/{lang}/logout")
    suspend fun logoutUser(@Path("lang",encoded = true)lang:String?, @Header("Authorization")token: String?, @Body requestBody: RequestBody?): Response<JsonObject>


    /**
     * Profile
     */
    @POST("/api/{lang}/profileUpdate")
    suspend fun updateProfile(@Path("lang",encoded = true)lang:String?,@Header("Authorization")token: String?, @Body requestBody: RequestBody?): Response<JsonObject>


    @GET("api/{lang}/sendOTP")
    suspend fun getOTP(@Path("lang")lang:String?,@Query("phone") phone:String?): Response<JsonObject>


    @GET("api/{lang}/CheckNumber")
    suspend fun checkPhone(@Path("lang")lang:String?,@Query("phone") phone:String?): Response<JsonObject>


    @POST("api/{lang}/resetPassword")
    suspend fun resetPassword(@Path("lang",encoded = true)lang:String?,@Body requestBody: RequestBody?): Response<JsonObject>

    @POST("api/{lang}/updateToken")
    suspend fun updateToken(@Path("lang",encoded = true)lang: String?,@Header("Authorization")token: String?,  @Body requestBody: RequestBody?): Response<JsonObject>

    @DELETE("api/{lang}/DeleteAccount")
    suspend fun deleteAccount(@Path("lang",encoded = true)lang:String?,@Header("Authorization")token: String?): Response<JsonObject>

    @GET("api/{lang}/google_admob")
    suspend fun getGoogleAds(@Path("lang")lang: String?): Response<JsonObject>


}
