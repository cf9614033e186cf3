/*
 * Declares the suspend auth operations that AuthRepo implements, so callers can depend on this
 * contract instead of the concrete repository.
 */
package com.velleren.drivetoday.repository.auth

import com.velleren.drivetoday.pojo.GoogleAdsResponse
import com.velleren.drivetoday.pojo.ResponseOTP
import com.velleren.drivetoday.pojo.UserResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface IAuthRepo {
    suspend fun getOTP(lang: String, phone: String): ResponseOTP
    suspend fun getGoogleAds(lang: String): GoogleAdsResponse
    suspend fun updateToken(lang: String,token: String): ResponseOTP
    /**
     * Sign-up fields arrive already wrapped as request parts for a multipart upload, and any of
     * the three images may be left null.
     */
    suspend fun addUser(
        lang: String,
        name: RequestBody,
        email: RequestBody,
        phone: RequestBody,
        password: RequestBody,
        passport_image: MultipartBody.Part?,
        license_image: MultipartBody.Part?,
        id_image: MultipartBody.Part?,

    ): UserResponse

    /**
     * Login and reset take plain strings, and the implementation turns them into a JSON body.
     */
    suspend fun loginUser(lang: String, phone:String, password: String):UserResponse
    suspend fun resetPassword(lang: String, phone:String, password: String):UserResponse
    suspend fun logoutUser(lang:String,token:String):UserResponse
    suspend fun deleteAccount(lang:String,token:String):UserResponse
    suspend fun checkPhone(lang:String,phone:String):UserResponse
    suspend fun updateProfile(lang:String,token:String,name:String,email:String,password:String): UserResponse
}
