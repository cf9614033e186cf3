/*
 * Wraps the user endpoints of IUser as suspend functions that each return a typed response object.
 * Every method takes the same path: it calls the Retrofit endpoint with the language and, except
 * for checkDate, a token, logs the raw body, then converts the JSON returned by json() into its
 * response class with a shared Gson. The only state is the api proxy and the Gson instance, and no
 * method needs another to run first.
 */
package com.velleren.drivetoday.remote.user

import android.util.Log
import com.velleren.drivetoday.network.RetrofitClient
import com.velleren.drivetoday.network.json
import com.velleren.drivetoday.network.user.IUser
import com.velleren.drivetoday.pojo.AddressResponse
import com.velleren.drivetoday.pojo.CheckDateResponse
import com.velleren.drivetoday.pojo.NotificationResponse
import com.velleren.drivetoday.pojo.PurchaseCarResponse
import com.velleren.drivetoday.pojo.ReserveCarResponse
import com.velleren.drivetoday.pojo.UserResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class UserRemoteSource {
    /**
     * The proxy is built once for each UserRemoteSource instance from the shared Retrofit client,
     * so each new instance creates another proxy of the same interface.
     */
    private val api: IUser = RetrofitClient.getInstance().create(IUser::class.java)
    /**
     * One Gson serves every method, and because Gson is thread-safe, concurrent coroutines can
     * share it.
     */
    private val gson = Gson()

    suspend fun getAddresses(lang: String,token:String): AddressResponse {
        // Receiving Response<JsonObject> instead of a typed body means an HTTP error status does
        // not throw; only transport failures such as an IOException leave this call, and nothing
        // here catches them.
        val response: Response<JsonObject> = api.getAddresses(lang ,token)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // An error status has no body(); json() reads its error body, so the server's message
        // reaches the caller as a typed error response.
        return gson.fromJson(
            response.json(),
            object : TypeToken<AddressResponse>() {}.type
        )
    }

    suspend fun getNotifications(lang: String,token:String): NotificationResponse {
        val response: Response<JsonObject> = api.getNotifications(lang ,token)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // The anonymous TypeToken subclass hands Gson the full type; for these non-generic
        // classes, passing the class itself would have the same effect.
        return gson.fromJson(
            response.json(),
            object : TypeToken<NotificationResponse>() {}.type
        )
    }
    /**
     * The request body is forwarded exactly as the caller built it; its fields and content type
     * are set there, not here.
     */
    suspend fun sendComplaints(lang: String,token:String,requestBody: RequestBody): UserResponse {
        val response: Response<JsonObject> = api.sendComplaint(lang ,token,requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(
            response.json(),
            object : TypeToken<UserResponse>() {}.type
        )
    }
    suspend fun createAddress(lang: String,token:String,requestBody: RequestBody): AddressResponse {
        val response: Response<JsonObject> = api.createAddress(lang ,token,requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(
            response.json(),
            object : TypeToken<AddressResponse>() {}.type
        )
    }
    /**
     * No token is sent here, only the language and the from and to strings, which reach the
     * endpoint unchanged without any format check.
     */
    suspend fun checkDate(lang: String,from:String,to :String): CheckDateResponse {
        val response: Response<JsonObject> = api.checkDate(lang ,from,to)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(
            response.json(),
            object : TypeToken<CheckDateResponse>() {}.type
        )
    }
    /**
     * The three image parts are passed on in the order passport, license, id, matching the order
     * of the uploadFiles parameters.
     */
    suspend fun uploadFiles(lang: String,token:String,passport_image : MultipartBody.Part,license_image : MultipartBody.Part
                            ,id_image : MultipartBody.Part): UserResponse {
        val response: Response<JsonObject> = api.uploadFiles(lang ,token,passport_image,license_image,id_image)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(
            response.json(),
            object : TypeToken<UserResponse>() {}.type
        )
    }
    suspend fun reserveCar(lang: String,token:String,requestBody: RequestBody): ReserveCarResponse {
        val response: Response<JsonObject> = api.reserveCar(lang ,token,requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(
            response.json(),
            object : TypeToken<ReserveCarResponse>() {}.type
        )
    }
    suspend fun reservePurchase(lang: String,token:String,requestBody: RequestBody): PurchaseCarResponse {
        val response: Response<JsonObject> = api.reservePurchase(lang ,token,requestBody)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        return gson.fromJson(
            response.json(),
            object : TypeToken<PurchaseCarResponse>() {}.type
        )
    }
    /**
     * Each field arrives as its own nullable RequestBody, and images is a list whose entries may
     * be null; all of them are forwarded unchanged, so the argument order must keep matching the
     * sell declaration in IUser.
     */
    suspend fun sell(lang: String,token:String,
                            title_ar : RequestBody? ,
    title_en : RequestBody? ,
                desc_ar : RequestBody? ,
                      desc_en : RequestBody? ,
                      category_id : RequestBody? ,
                 brand_id : RequestBody? ,
                     color_id : RequestBody? ,
                        transmission_id : RequestBody? ,
    fuelType_id : RequestBody? ,
                     country_id : RequestBody?,
                     year : RequestBody?,
                     engine : RequestBody? ,
                      kilometers : RequestBody? ,
                      price : RequestBody? ,   address: RequestBody?,sell_payment_type_id : RequestBody?,
                     images: List<MultipartBody.Part?>): AddressResponse {
        val response: Response<JsonObject> = api.sell(lang ,token,title_ar,title_en,desc_ar,desc_en,category_id,brand_id
            ,color_id,transmission_id,fuelType_id,country_id,year,engine,kilometers,price,address,sell_payment_type_id ,images)
        Log.i("GET_OTP", "GET_OTP: " + response.body())
        // The sale reply is read as an AddressResponse, so Gson keeps only the fields that class
        // declares and drops any others.
        return gson.fromJson(
            response.json(),
            object : TypeToken<AddressResponse>() {}.type
        )
    }

}
