package com.velleren.drivetoday.remote.setting

import android.util.Log
import com.velleren.drivetoday.network.RetrofitClient
import com.velleren.drivetoday.network.setting.ISetting
import com.velleren.drivetoday.pojo.ContactResponse
import com.velleren.drivetoday.pojo.ExtrasResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class SettingRemoteSource {
    /**
     * The service proxy is built once per instance from the shared Retrofit client and reused by
     * every call.
     */
    private val api: ISetting = RetrofitClient.getInstance().create(ISetting::class.java)
    private val gson: Gson = Gson()

    suspend fun getTerms(
           lang: String
    ): String {
        val response = api.getTerms(lang)
        // Logs the whole body under the same tag used by every method here.
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // JsonElement.toString() returns the JSON form, so a string value keeps its surrounding
        // quotes and escapes; a null body or missing "payload" throws instead of returning empty.
        return (response.body()!!.get("payload") as JsonObject).get("terms").toString()
    }

    suspend fun getSupport(
            lang: String
    ): String {
        val response = api.getSupport(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return (response.body()!!.get("payload") as JsonObject).get("support").toString()
    }
    suspend fun getAbout(
            lang: String
    ): String {
        val response = api.getAbout(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return (response.body()!!.get("payload") as JsonObject).get("about").toString()
    }
    suspend fun getPrivacy(
            lang: String
    ): String {
        val response = api.getPrivacy(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return (response.body()!!.get("payload") as JsonObject).get("privacy").toString()
    }

    suspend fun getContact(
            lang: String
    ): ContactResponse {
        val response = api.getContact(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // Gson maps the raw JsonObject body onto ContactResponse; the anonymous TypeToken supplies
        // the full type.
        val setting: ContactResponse = gson
            .fromJson(
                    response.body()!!,
                    object : TypeToken<ContactResponse>() {}.type
            )
        return setting
    }

    suspend fun getExtras(
            lang: String
    ): ExtrasResponse {
        val response = api.getExtras(lang)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        val extras: ExtrasResponse = gson
            .fromJson(
                    response.body()!!,
                    object : TypeToken<ExtrasResponse>() {}.type
            )
        return extras
    }

}
