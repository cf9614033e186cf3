/*
 * Turns each authentication, account and ad-settings request into one call on the IAuth Retrofit
 * interface and a typed result. Every method follows the same path: call the endpoint, log the
 * status code, turn the response into text with json(), then let the shared Gson build the
 * declared type. Besides the api and gson built at construction the class keeps no state, so it
 * imposes no call order of its own.
 */
package com.velleren.drivetoday.remote.auth

import android.util.Log
import com.velleren.drivetoday.network.RetrofitClient
import com.velleren.drivetoday.network.json
import com.velleren.drivetoday.network.auth.IAuth
import com.velleren.drivetoday.pojo.GoogleAdsResponse
import com.velleren.drivetoday.pojo.ResponseOTP
import com.velleren.drivetoday.pojo.UserResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Wraps the IAuth endpoints. Each call logs the status code, never the body with its tokens and
 * passwords, and parses the reply with Gson into the declared response type.
 */
class AuthRemoteSource {
    /**
     * Built once per AuthRemoteSource, so every method goes through the same IAuth proxy from
     * RetrofitClient.
     */
    private val api: IAuth = RetrofitClient.getInstance().create<IAuth>(IAuth::class.java)

    /**
     * One Gson with default settings serves every method; Gson is thread-safe, so concurrent
     * coroutines can share it.
     */
    private val gson = Gson()
    /**
     * A non-2xx reply is parsed from its error body, so it returns the server's error object.
     */
    suspend fun getOTP(lang:String?, phone: String?):ResponseOTP {
        val res= api.getOTP(lang,phone)
        // Every method logs under this same GET_OTP tag and prefix, so filtering logcat by GET_OTP
        // shows all of this class's calls.
        Log.i("GET_OTP","GET_OTP: "+res.code())
        // The anonymous TypeToken subclass supplies the target Type; malformed text makes fromJson
        // throw JsonSyntaxException, which leaves this suspend call to the caller.
        return gson.fromJson(res.json(), object : TypeToken<ResponseOTP>() {}.type)
    }

    /**
     * The token goes as its own argument beside the body, the same split logoutUser, deleteAccount
     * and updateProfile use.
     */
    suspend fun updateToken(lang: String?, token: String?, requestBody: RequestBody?):ResponseOTP {
        val res= api.updateToken(lang,token,requestBody)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        return gson.fromJson(res.json(), object : TypeToken<ResponseOTP>() {}.type)
    }

    suspend fun getGoogleAds(lang:String?):GoogleAdsResponse {
        val res= api.getGoogleAds(lang)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        return gson.fromJson(res.json(), object : TypeToken<GoogleAdsResponse>() {}.type)
    }

    /**
     * Each field is a separate multipart part: text values as RequestBody, the three images as
     * MultipartBody.Part, all nullable and passed through unchanged.
     */
    suspend fun addUser(lang: String?,
                        name: RequestBody?,
                        email: RequestBody?,
                        phone:RequestBody?,
                        password: RequestBody?,
                        passport_image:  MultipartBody.Part?,
                        license_image:  MultipartBody.Part?,
                        id_image:  MultipartBody.Part?):UserResponse{
        val res= api.addUser(lang, name, email, phone, password, passport_image, license_image, id_image)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        return gson.fromJson(res.json(), object : TypeToken<UserResponse>() {}.type)
    }
    /**
     * The whole request is one prepared RequestBody, as in loginUser; the caller builds its
     * content.
     */
    suspend fun resetPassword(lang: String?,
                        user: RequestBody?):UserResponse {
        val res= api.resetPassword(lang, user)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        return gson.fromJson(res.json(), object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun deleteAccount(lang: String?,
                              token: String?):UserResponse {
        val res= api.deleteAccount(lang,token)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        return gson.fromJson(res.json(), object : TypeToken<UserResponse>() {}.type)
    }
    suspend fun loginUser(lang: String?,
                          user: RequestBody?):UserResponse {
        val res= api.loginUser(lang, user)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        // A rejected login may come with an error status; its error body carries the message.
        return gson.fromJson(res.json(), object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun logoutUser(lang: String?,
                           token: String?, requestBody: RequestBody?):UserResponse {
        val res= api.logoutUser(lang, token, requestBody)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        return gson.fromJson(res.json(), object : TypeToken<UserResponse>() {}.type)
    }

    suspend fun checkPhone(lang: String?,phone: String?):UserResponse {
        val res= api.checkPhone(lang,phone)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        return gson.fromJson(res.json(), object : TypeToken<UserResponse>() {}.type)
    }
    suspend fun updateProfile(lang: String?,token: String?, user: RequestBody?):UserResponse {
        val res= api.updateProfile(lang,token,user)
        Log.i("GET_OTP","GET_OTP: "+res.code())
        return gson.fromJson(res.json(), object : TypeToken<UserResponse>() {}.type)
    }
}
