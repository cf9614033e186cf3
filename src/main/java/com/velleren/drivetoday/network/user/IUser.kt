/*
 * Declares the signed-in user's actions as Retrofit suspend calls: reservations, addresses,
 * notifications, document uploads, listings for sale and complaints. All of them except checkDate
 * take a non-null Authorization header sent verbatim, so the caller supplies any scheme prefix.
 * Every call returns the raw Response, which leaves status handling to the caller, who reads the
 * JSON envelope with json().
 */
package com.velleren.drivetoday.network.user

import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface IUser {
    @POST("api/{lang}/reserve")
    suspend fun reserveCar(@Path("lang",encoded = true)lang: String, @Header("Authorization")token: String, @Body requestBody: RequestBody): Response<JsonObject>

    /**
     * from and to go out as plain query strings. Their date format is whatever the caller builds,
     * since no conversion happens here.
     */
    @GET("api/{lang}/checkAvailability")
    suspend fun checkDate(@Path("lang",encoded = true)lang: String ,@Query("from") from:String,@Query("to") to:String): Response<JsonObject>

    @POST("api/{lang}/reservePurchase")
    suspend fun reservePurchase(@Path("lang",encoded = true)lang: String, @Header("Authorization")token: String, @Body requestBody: RequestBody): Response<JsonObject>

    @GET("api/{lang}/user-notifications")
    suspend fun getNotifications(@Path("lang",encoded = true)lang: String, @Header("Authorization")token: String): Response<JsonObject>

    @POST("api/{lang}/newAddress")
    suspend fun createAddress(@Path("lang",encoded = true)lang: String, @Header("Authorization")token: String, @Body requestBody: RequestBody): Response<JsonObject>

    @GET("api/{lang}/getAddresses")
    suspend fun getAddresses(@Path("lang",encoded = true)lang: String, @Header("Authorization")token: String): Response<JsonObject>

    /**
     * All three document parts are non-null. Each carries its own field name and filename, set
     * when the caller builds the MultipartBody.Part.
     */
    @Multipart
    @POST("api/{lang}/uploadFiles")
    suspend fun uploadFiles(@Path(value = "lang",encoded = true)lang: String, @Header("Authorization")token: String,
                            @Part passport_image:MultipartBody.Part,
                            @Part license_image:MultipartBody.Part,
                            @Part id_image:MultipartBody.Part): Response<JsonObject>


    /**
     * Each named text field is a RequestBody, so it is sent as its own form part, and a null field
     * is left out rather than sent empty. Listing images go as repeated raw parts taken from the
     * list. Null entries are skipped, and an empty list sends no image at all.
     */
    @Multipart
    @POST("api/{lang}/sell")
    suspend fun sell(@Path(value = "lang",encoded = true)lang: String, @Header("Authorization")token: String,
                     @Part("title_ar") title_ar: RequestBody?,
                     @Part("title_en") title_en: RequestBody?,
                     @Part("desc_ar") desc_ar: RequestBody?,
                     @Part("desc_en") desc_en: RequestBody?,
                     @Part("category_id") category_id: RequestBody?,
                     @Part("brand_id") brand_id: RequestBody?,
                     @Part("color_id") color_id: RequestBody?,
                     @Part("transmission_id") transmission_id: RequestBody?,
                     @Part("fuelType_id") fuelType_id: RequestBody?,
                     @Part("country_id") country_id: RequestBody?,
                     @Part("year") year: RequestBody?,
                     @Part("engine") engine: RequestBody?,
                     @Part("kilometers") kilometers: RequestBody?,
                     @Part("price") price: RequestBody?,
                     @Part("address") address: RequestBody?,
                     @Part("sell_payment_type_id") sell_payment_type_id: RequestBody?,
                     @Part images: List<MultipartBody.Part?>
    ): Response<JsonObject>

    @POST("api/{lang}/sendComplaint")
    suspend fun sendComplaint(@Path("lang",encoded = true)lang: String, @Header("Authorization")token: String, @Body requestBody: RequestBody): Response<JsonObject>


}
