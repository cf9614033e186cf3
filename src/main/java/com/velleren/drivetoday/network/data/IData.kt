/*
 * Declares the catalogue lookups as Retrofit suspend GET calls whose only inputs are the {lang}
 * path segment and optional query filters. Each returns the raw Response, so an error status
 * reaches the caller instead of throwing, and the JSON object is read with json(). A nullable Int
 * filter is dropped from the URL when it is null, which lets one call serve both filtered and
 * unfiltered listings.
 */
package com.velleren.drivetoday.network.data

import com.google.gson.JsonObject

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface IData {
    @GET("api/{lang}/getCategories")
    suspend fun getCategories(@Path("lang",encoded = true)lang:String): Response<JsonObject>

    /**
     * getNewSliders and getRentSliders differ only in their path, and both take an optional
     * country_id.
     */
    @GET("api/{lang}/newSliders")
    suspend fun getNewSliders(@Path("lang",encoded = true)lang:String, @Query("country_id") country_id:Int?): Response<JsonObject>

    @GET("api/{lang}/rentSliders")
    suspend fun getRentSliders(@Path("lang",encoded = true)lang:String, @Query("country_id") country_id:Int?): Response<JsonObject>

    @GET("api/{lang}/getBrands")
    suspend fun getBrands(@Path("lang",encoded = true)lang:String): Response<JsonObject>

    /**
     * Query parameters appear in declaration order, so getAgents("en", null, 5, 2) requests
     * api/en/getAgents?brand_id=5&country_id=2 with category_id omitted.
     */
    @GET("api/{lang}/getAgents")
    suspend fun getAgents(@Path("lang",encoded = true)lang:String, @Query("category_id") category_id:Int?, @Query("brand_id") brand_id:Int?,@Query("country_id") country_id:Int?): Response<JsonObject>

    /**
     * This call reads the getCars endpoint. Compared with getAgents, its only added filter is
     * duration_id.
     */
    @GET("api/{lang}/getCars")
    suspend fun getCarForRent(@Path("lang",encoded = true)lang:String, @Query("category_id") category_id:Int?, @Query("brand_id") brand_id:Int?,@Query("country_id") country_id:Int?,@Query("duration_id") duration_id: Int?): Response<JsonObject>

    @GET("api/{lang}/sliders")
    suspend fun getSliders(@Path("lang",encoded = true)lang:String): Response<JsonObject>
    @GET("api/{lang}/newCars")
    suspend fun getNewCars(@Path("lang",encoded = true)lang:String, @Query("category_id") category_id:Int?, @Query("brand_id") brand_id:Int?,@Query("agent_id") agent_id:Int?,@Query("country_id") country_id:Int?): Response<JsonObject>


    @GET("api/{lang}/getCountries")
    suspend fun getCountries(@Path("lang",encoded = true)lang:String): Response<JsonObject>
    @GET("api/{lang}/getRegions")
    suspend fun getRegions(@Path("lang",encoded = true)lang:String, @Query("country_id") country_id:Int?): Response<JsonObject>
    /**
     * car_id is non-null, so every request carries it.
     */
    @GET("api/{lang}/carDetails")
    suspend fun getCarDetail(@Path("lang",encoded = true)lang:String, @Query("car_id") car_id:Int): Response<JsonObject>



    @GET("api/{lang}/getTransmissions")
    suspend fun getTransmission(@Path("lang",encoded = true)lang:String): Response<JsonObject>

    @GET("api/{lang}/getFuelTypes")
    suspend fun getFuelType(@Path("lang",encoded = true)lang:String): Response<JsonObject>

    @GET("api/{lang}/durations")
    suspend fun getDurations(@Path("lang",encoded = true)lang:String): Response<JsonObject>

    @GET("api/{lang}/payments")
    suspend fun getPayments(@Path("lang",encoded = true)lang:String): Response<JsonObject>

    @GET("api/{lang}/sellPaymentTypes")
    suspend fun getSellPayments(@Path("lang",encoded = true)lang:String): Response<JsonObject>

    @GET("api/{lang}/getColors")
    suspend fun getColors(@Path("lang",encoded = true)lang:String): Response<JsonObject>

    @GET("api/{lang}/usedCars")
    suspend fun getUsedCars(@Path("lang",encoded = true)lang:String, @Query("category_id") category_id:Int?, @Query("brand_id") brand_id:Int?,@Query("country_id") country_id:Int?): Response<JsonObject>

    /**
     * Unlike the other calls here, lang is not marked encoded, so Retrofit percent-encodes it. The
     * same endpoint is also declared in IAuth.
     */
    @GET("api/{lang}/google_admob")
    suspend fun getGoogleAds(@Path("lang")lang: String): Response<JsonObject>

}
