/*
 * Implements IUserRepo as a thin layer over UserRemoteSource: each method either forwards its
 * arguments unchanged or first packs them into a JSON request body and passes that on. The private
 * body builders serialise an org.json JSONObject to a string and wrap it as an application/json
 * RequestBody. No state is kept besides the remote source. One shared instance is handed out
 * through the companion's getInstance, and the constructor is private.
 */
package com.velleren.drivetoday.repository.user

import com.velleren.drivetoday.pojo.Address
import com.velleren.drivetoday.pojo.AddressResponse
import com.velleren.drivetoday.pojo.CheckDateResponse
import com.velleren.drivetoday.pojo.NotificationResponse
import com.velleren.drivetoday.pojo.PurchaseCarResponse
import com.velleren.drivetoday.pojo.ReserveCarResponse
import com.velleren.drivetoday.pojo.SellModel
import com.velleren.drivetoday.pojo.UserResponse
import com.velleren.drivetoday.remote.user.UserRemoteSource

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class UserRepo private constructor(private val userRemoteSource: UserRemoteSource) :
    IUserRepo {
    override suspend fun createAddress(
        lang: String,
        token: String,
        address: Address
    ): AddressResponse {
        // The address fields are serialised here, so the remote source receives a ready JSON body
        // rather than the Address object.
        return userRemoteSource.createAddress(lang, token, createAddressRequestBody(address))
    }

    override suspend fun getAddresses(lang: String, token: String): AddressResponse {
        return userRemoteSource.getAddresses(lang, token)
    }

    override suspend fun sendComplaint(
        lang: String,
        token: String,
        title: String,
        content: String
    ): UserResponse {
        // The remote method is named sendComplaints, and the title and content travel together in
        // one JSON body.
        return userRemoteSource.sendComplaints(
            lang,
            token,
            sendComplaintRequestBody(title, content)
        )

    }

    override suspend fun checkDate(lang: String, from: String, to: String): CheckDateResponse {
        return userRemoteSource.checkDate(lang, from, to)
    }

    override suspend fun reserveCar(
        lang: String,
        token: String,
        car_id: Int, date_from: String, date_to: String, payment_id: Int, is_pickup: Int,
        time_from: String, time_to: String, address_id: Int?
    ): ReserveCarResponse {
        return userRemoteSource.reserveCar(lang, token, getReserveBody(car_id,date_from, date_to, payment_id,
            is_pickup, time_from, time_to, address_id))
    }

    override suspend fun reservePurchase(
        lang: String,
        token: String,
        car_id: Int, payment_id: Int
    ): PurchaseCarResponse {
        return userRemoteSource.reservePurchase(lang, token, getBuyBody(car_id, payment_id))
    }

    override suspend fun uploadFiles(
        lang: String,
        token: String,
        passport_image: MultipartBody.Part,
        license_image: MultipartBody.Part,
        id_image: MultipartBody.Part
    ): UserResponse {
        // The three image parts are built by the caller and pass through unchanged.
        return userRemoteSource.uploadFiles(lang, token, passport_image, license_image, id_image)
    }

    override suspend fun getNotifications(lang: String, token: String): NotificationResponse {
        return userRemoteSource.getNotifications(lang, token)
    }

    override suspend fun sell(lang: String,
        token: String,
        sellModel: SellModel): AddressResponse {
        // Unlike the other writes, no body is built here: every SellModel field is passed as its
        // own positional argument, so this order must match the parameter order of
        // userRemoteSource.sell.
        return userRemoteSource.sell(
            lang, token, sellModel.title_ar, sellModel.title_en, sellModel.desc_ar, sellModel.desc_en,
            sellModel.category, sellModel.brand, sellModel.color, sellModel.transmission, sellModel.fuelType,
            sellModel.country, sellModel.year, sellModel.engine, sellModel.km, sellModel.price, sellModel.location,
            sellModel.sell_payment_type_id, sellModel.images
        )
    }

    private fun createAddressRequestBody(address: Address): RequestBody {
        val jsonReq = JSONObject()
        // Keys are the field names sent to the server, and the Address property region is sent
        // under region_id.
        jsonReq.put("region_id", address.region)
        jsonReq.put("block", address.block)
        jsonReq.put("building", address.building)
        jsonReq.put("lat", address.lat)
        jsonReq.put("long", address.long)
        jsonReq.put("road", address.road)
        jsonReq.put("notes", address.notes)

        // toMediaTypeOrNull parses the content type string, and OkHttp's String.toRequestBody
        // encodes the JSON text as UTF-8 when the media type names no charset.
        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    private fun sendComplaintRequestBody(title: String, content: String): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("title", title)
        jsonReq.put("content", content)

        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    private fun getReserveBody(car_id: Int, date_from: String, date_to: String, payment_id: Int, is_pickup: Int,
                               time_from: String, time_to: String, address_id: Int?): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("car_id", car_id)
        jsonReq.put("date_from", date_from)
        jsonReq.put("date_to", date_to)
        jsonReq.put("payment_id", payment_id)
        jsonReq.put("is_pickup", is_pickup)
        jsonReq.put("time_from", time_from)
        jsonReq.put("time_to", time_to)
        // When address_id is null the key is left out rather than sent as null; for example, a
        // pickup reservation with address_id = null yields a body with only the seven other keys.
        if (address_id != null) {
            jsonReq.put("address_id", address_id)
        }
        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())

    }
    private fun getBuyBody(car_id: Int, payment_id: Int): RequestBody {
        val jsonReq = JSONObject()
        jsonReq.put("payment_id", payment_id)
        jsonReq.put("car_id", car_id)
        return jsonReq.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    companion object {
        private var userRepo: UserRepo? = null
        fun getInstance(userRemoteSource: UserRemoteSource): UserRepo {
            // Lazily creates the single instance on the first call and caches it; later calls
            // return that cached instance and ignore the userRemoteSource they pass.
            return userRepo ?: UserRepo(userRemoteSource).also { userRepo = it }

        }
    }
}
