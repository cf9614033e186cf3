/*
 * Wraps the auth calls of AuthRemoteSource and keeps the user stored in SharedPrefs in step with
 * the server's answers. Sign-up and login save the returned payload through saveSettingObject,
 * while logout and account deletion store null, each only when the response reports success.
 * Private helpers build the JSON bodies, and the login, reset, logout and token-update bodies read
 * device_token from the same prefs. The remaining calls go straight through to the remote source.
 */
package com.velleren.drivetoday.repository.auth

import android.content.Context

import com.velleren.drivetoday.pojo.GoogleAdsResponse
import com.velleren.drivetoday.pojo.ResponseOTP
import com.velleren.drivetoday.pojo.UserResponse
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.sharedPrefs.SharedPrefs

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class AuthRepo private constructor(
    private val authRemoteSource: AuthRemoteSource,
    private val mContext: Context
) : IAuthRepo {

    companion object {
        private var authRepo: AuthRepo? = null

        // The kept instance holds the application context, never the screen that first asked.
        fun getInstance(authRemoteSource: AuthRemoteSource, mContext: Context): AuthRepo {
            // The first call creates the instance, so the remote source and context passed to any
            // later call are ignored.
            return authRepo ?: AuthRepo(authRemoteSource, mContext.applicationContext).also { authRepo = it }
        }
    }

    override suspend fun getOTP(lang: String, phone: String): ResponseOTP {
        return authRemoteSource.getOTP(lang, phone)
    }

    override suspend fun getGoogleAds(lang: String): GoogleAdsResponse {
        return authRemoteSource.getGoogleAds(lang)
    }


    override suspend fun updateToken(lang: String, token: String): ResponseOTP {
        // The body holds only the stored device_token, the same body logout sends, and the token
        // travels as its own argument.
        return authRemoteSource.updateToken(lang,token, getRequestBodyLogout())
    }

    override suspend fun addUser(
        lang: String, name: RequestBody, email: RequestBody
        , phone: RequestBody, password: RequestBody, passport_image: MultipartBody.Part?,
        license_image: MultipartBody.Part?,
        id_image: MultipartBody.Part?
    ): UserResponse {
        val response=authRemoteSource.addUser(
            lang, name, email
            , phone, password, passport_image
            , license_image, id_image
        )
        // A failed sign-up leaves whatever user was stored before untouched.
        if (response.success){
            SharedPrefs.getInstance(mContext).saveSettingObject(response.payload)
        }
        return response
    }



    override suspend fun loginUser(
        lang: String,
        phone: String,
        password: String
    ): UserResponse {
        val body = getRequestBodyLogin(phone, password)
        val response=authRemoteSource.loginUser(lang, body)
        if (response.success){
            SharedPrefs.getInstance(mContext).saveSettingObject(response.payload)
        }
        return response
    }

    override suspend fun resetPassword(lang: String, phone: String, password: String): UserResponse {
        // Reset reuses the login body, so the stored device_token is sent along with the phone and
        // new password.
        val body = getRequestBodyLogin(phone , password)
        return authRemoteSource.resetPassword(lang, body)
    }

    override suspend fun logoutUser(lang: String, token: String): UserResponse {
        val body = getRequestBodyLogout()
        val response=authRemoteSource.logoutUser(lang, token,body)
        // If the server refuses the logout, the stored user is kept.
        if (response.success){
            SharedPrefs.getInstance(mContext).saveSettingObject(null)
        }
        return response
    }

    override suspend fun deleteAccount(lang: String, token: String): UserResponse {
        val response=authRemoteSource.deleteAccount(lang, token )
        if (response.success){
            SharedPrefs.getInstance(mContext).saveSettingObject(null)
        }
        return response
    }

    override suspend fun checkPhone(lang: String, phone: String): UserResponse {
        return authRemoteSource.checkPhone(lang,phone)
    }

    override suspend fun updateProfile(
        lang: String,
        token: String,
        name: String,
        email: String,
        password: String
    ): UserResponse {
        // The helper takes password first, so the arguments are reordered here to match its
        // parameters, not this method's.
        return authRemoteSource.updateProfile(lang,token,getRequestBodyEdit(password, name, email))
    }

    private fun getRequestBodyLogin(phone: String, password: String): RequestBody {

        // With phone "0500", password "x" and a stored token "t", the body holds the keys
        // password, phone and device_token with those values.
        val jsonReq = JSONObject()
        jsonReq.put("password", password)
        jsonReq.put("phone", phone)
        jsonReq.put(
            "device_token",
            SharedPrefs.getInstance(mContext).setting.getString("device_token",null)
        )
        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())


    }

    private fun getRequestBodyEdit(password: String, name: String, email: String): RequestBody {

        // Unlike the login and logout bodies, this one carries no device_token.
        val jsonReq = JSONObject()
        jsonReq.put("password", password)
        jsonReq.put("name", name)
        jsonReq.put("email", email)

        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())


    }
    private fun getRequestBodyLogout(): RequestBody {

        val jsonReq = JSONObject()
        // As in the login body, a missing token leaves the device_token key out.
        jsonReq.put(
            "device_token",
           SharedPrefs.getInstance(mContext).setting.getString("device_token",null)
        )
        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())

    }
}
