/*
 * Turns each catalogue endpoint of IData into a suspend function that sends the language code plus
 * any filter ids, logs the reply and returns it parsed into a response class. All methods share
 * the one API proxy and Gson instance created with the object and hold no other state, so they can
 * be called in any order. Several endpoints reuse one response shape: brands and categories come
 * back as CountryResponse, and colors, fuel types and transmissions come back as
 * OptionSellResponse. No call catches anything, so network failures and Gson parse errors
 * propagate to the caller.
 */
package com.velleren.drivetoday.remote.data

import android.util.Log
import com.velleren.drivetoday.network.RetrofitClient
import com.velleren.drivetoday.network.json
import com.velleren.drivetoday.network.data.IData
import com.velleren.drivetoday.pojo.AgentsResponse
import com.velleren.drivetoday.pojo.CountryResponse
import com.velleren.drivetoday.pojo.DurationResponse
import com.velleren.drivetoday.pojo.GoogleAdsResponse
import com.velleren.drivetoday.pojo.OptionSellResponse
import com.velleren.drivetoday.pojo.PaymentResponse
import com.velleren.drivetoday.pojo.RegionResponse
import com.velleren.drivetoday.pojo.ResponseCarDetail
import com.velleren.drivetoday.pojo.ResponseCarForRent
import com.velleren.drivetoday.pojo.SliderResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Wraps the endpoints in IData. Every call logs the raw body and then has Gson parse it into the
 * declared response type. A non-2xx reply is parsed from its error body, which carries the
 * server's message.
 */
class DataRemoteSource {

    /**
     * Built once per DataRemoteSource from the shared RetrofitClient instance, and every method
     * below sends its request through this proxy.
     */
    private val api = RetrofitClient.getInstance().create(IData::class.java)
    /**
     * A default-configured Gson that every method shares to turn the reply text into the response
     * classes.
     */
    private val gson = Gson()

    /**
     * Hits the same endpoint as getRentSliders with no country filter, so it gives the same result
     * as getRentSliders(lang, null).
     */
    suspend fun getSliders(lang: String): SliderResponse {
        val response = api.getRentSliders(
            lang, null
        )
        // body() is null for a non-2xx reply, so the log then reads null while the parse below
        // still works from the text json() returns.
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        // json() falls back to the error body of a non-2xx reply. The TypeToken gives Gson the
        // concrete target type for the body.
        return gson.fromJson(response.json(), object : TypeToken<SliderResponse>() {}.type)
    }

    suspend fun getRentSliders(lang: String, country_id: Int?): SliderResponse {
        val response = api.getRentSliders(
            lang, country_id
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<SliderResponse>() {}.type)
    }

    suspend fun getGoogleAds(lang: String): GoogleAdsResponse {
        val response = api.getGoogleAds(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<GoogleAdsResponse>() {}.type)
    }

    /**
     * Takes the same parameters and returns the same result type as getRentSliders but calls a
     * separate endpoint, so rent and new-car sliders can differ for the same country.
     */
    suspend fun getNewSliders(lang: String, country_id: Int?): SliderResponse {
        val response = api.getNewSliders(
            lang, country_id
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<SliderResponse>() {}.type)
    }

    suspend fun getCountries(lang: String): CountryResponse {
        val response = api.getCountries(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<CountryResponse>() {}.type)
    }

    /**
     * Brands are parsed into CountryResponse, the same shape as countries.
     */
    suspend fun getBrands(lang: String): CountryResponse {
        val response = api.getBrands(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<CountryResponse>() {}.type)
    }

    suspend fun getCategories(lang: String): CountryResponse {
        val response = api.getCategories(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<CountryResponse>() {}.type)
    }


    /**
     * The nullable ids go to the API positionally in this order. Because all of them are Int?,
     * swapping two at a call site still compiles. For example, (lang, 3, null, 1, 2) filters on
     * category 3, country 1 and duration 2, with no brand.
     */
    suspend fun getCarForRent(
        lang: String,
        category_id: Int?,
        brand_id: Int?,
        country_id: Int?,
        duration_id: Int?
    ): ResponseCarForRent {
        val response = api.getCarForRent(
            lang, category_id, brand_id, country_id, duration_id
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<ResponseCarForRent>() {}.type)
    }

    /**
     * Unlike getCarForRent, agent_id comes before country_id here and there is no duration, so
     * check the argument order when moving calls between these methods.
     */
    suspend fun getNewCars(
        lang: String,
        category_id: Int?,
        brand_id: Int?,
        agent_id: Int?,
        country_id: Int?
    ): ResponseCarForRent {
        val response = api.getNewCars(
            lang, category_id, brand_id, agent_id, country_id
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<ResponseCarForRent>() {}.type)
    }

    /**
     * Takes the same four filters as getAgents, and only the endpoint and the parsed type differ.
     */
    suspend fun getUsedCars(
        lang: String,
        category_id: Int?,
        brand_id: Int?,
        country_id: Int?
    ): ResponseCarForRent {
        val response = api.getUsedCars(
            lang, category_id, brand_id, country_id
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<ResponseCarForRent>() {}.type)
    }

    suspend fun getAgents(
        lang: String,
        category_id: Int?,
        brand_id: Int?,
        country_id: Int?
    ): AgentsResponse {
        val response = api.getAgents(
            lang, category_id, brand_id, country_id
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<AgentsResponse>() {}.type)
    }

    /**
     * car_id is a non-null Int, unlike the optional filters elsewhere, so a detail request always
     * names exactly one car.
     */
    suspend fun getCarDetail(lang: String, car_id: Int): ResponseCarDetail {
        val response = api.getCarDetail(
            lang, car_id
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<ResponseCarDetail>() {}.type)
    }

    /**
     * Colors, fuel types and transmissions all parse into OptionSellResponse, so one option shape
     * serves all three lists.
     */
    suspend fun getColors(lang: String): OptionSellResponse {
        val response = api.getColors(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<OptionSellResponse>() {}.type)
    }

    suspend fun getFuelType(lang: String): OptionSellResponse {
        val response = api.getFuelType(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<OptionSellResponse>() {}.type)
    }

    suspend fun getTransmission(lang: String): OptionSellResponse {
        val response = api.getTransmission(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<OptionSellResponse>() {}.type)
    }

    suspend fun getPayments(lang: String): PaymentResponse {
        val response = api.getPayments(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<PaymentResponse>() {}.type)
    }


    /**
     * Calls a separate endpoint from getPayments but parses into the same PaymentResponse shape.
     */
    suspend fun getSellPayments(lang: String): PaymentResponse {
        val response = api.getSellPayments(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<PaymentResponse>() {}.type)
    }

    suspend fun getDurations(lang: String): DurationResponse {
        val response = api.getDurations(
            lang
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<DurationResponse>() {}.type)
    }

    /**
     * A null country_id is passed on unchanged to getRegions, just as the slider and car-list
     * filters are.
     */
    suspend fun getRegions(lang: String, country_id: Int?): RegionResponse {
        val response = api.getRegions(
            lang, country_id
        )
        Log.i("GET_OTP", "GET_OTP: ${response.body()}")
        return gson.fromJson(response.json(), object : TypeToken<RegionResponse>() {}.type)
    }

}
