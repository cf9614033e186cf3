/*
 * Fetches settings text and records for a given language from the ISetting API. Each suspend
 * method calls one endpoint and logs the raw body. The four text methods then read one string
 * field from the body's "payload" object. getContact and getExtras instead use Gson to map the
 * result of response.json() to a typed response. The methods share only the api and gson
 * instances, so they can be called in any order.
 */
package com.velleren.drivetoday.remote.setting

import android.util.Log
import com.velleren.drivetoday.network.RetrofitClient
import com.velleren.drivetoday.network.json
import com.velleren.drivetoday.network.setting.ISetting
import com.velleren.drivetoday.pojo.ContactResponse
import com.velleren.drivetoday.pojo.ExtrasResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class SettingRemoteSource {
    /**
     * Created once for each instance from the shared RetrofitClient; every request in this class
     * goes through it.
     */
    private val api: ISetting = RetrofitClient.getInstance().create(ISetting::class.java)
    private val gson: Gson = Gson()

    suspend fun getTerms(
           lang: String
    ): String {
        val response = api.getTerms(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // A null body or missing "payload" throws instead of returning empty.
        return (response.body()!!.get("payload") as JsonObject).get("terms").asString
    }

    suspend fun getSupport(
            lang: String
    ): String {
        val response = api.getSupport(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // Follows the same path as getTerms but reads "support"; if that key is absent, get
        // returns null and asString then throws.
        return (response.body()!!.get("payload") as JsonObject).get("support").asString
    }
    suspend fun getAbout(
            lang: String
    ): String {
        val response = api.getAbout(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return (response.body()!!.get("payload") as JsonObject).get("about").asString
    }
    suspend fun getPrivacy(
            lang: String
    ): String {
        val response = api.getPrivacy(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return (response.body()!!.get("payload") as JsonObject).get("privacy").asString
    }

    suspend fun getContact(
            lang: String
    ): ContactResponse {
        val response = api.getContact(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // Maps the output of response.json() into ContactResponse, with the anonymous TypeToken
        // supplying the target type, so the whole response shape must fit that class.
        return gson
            .fromJson(
                    response.json(),
                    object : TypeToken<ContactResponse>() {}.type
            )
    }

    suspend fun getExtras(
            lang: String
    ): ExtrasResponse {
        val response = api.getExtras(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // Follows the same path as getContact, targeting ExtrasResponse.
        return gson
            .fromJson(
                    response.json(),
                    object : TypeToken<ExtrasResponse>() {}.type
            )
    }

}
