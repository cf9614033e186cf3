/*
 * Declares the suspend operations for a signed-in user's account actions: addresses, complaints,
 * date checks, car reservation and purchase, document upload, notifications and selling. Each
 * takes a language code and, apart from checkDate, a token, and returns a parsed response object.
 * Callers run these from coroutines, and UserRepo fulfils them by forwarding to a remote source.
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

import okhttp3.MultipartBody

interface IUserRepo {
    suspend fun createAddress(
        lang: String,
        token: String,
        address: Address
    ): AddressResponse

    suspend fun getAddresses(
        lang: String,
        token: String
    ): AddressResponse

    suspend fun sendComplaint(
        lang: String,
        token: String,
        title: String,
        content: String
    ): UserResponse

    suspend fun checkDate(
        lang: String,
        from: String,
        to: String,
    ): CheckDateResponse

    /**
     * address_id is nullable, and the implementation leaves it out of the request entirely when it
     * is null, so callers pass null when no address applies.
     */
    suspend fun reserveCar(
        lang: String,
        token: String,
        car_id: Int,
        date_from: String,
        date_to: String,
        payment_id: Int,
        is_pickup: Int,
        time_from: String,
        time_to: String,
        address_id: Int?
    ): ReserveCarResponse

    suspend fun reservePurchase(
        lang: String,
        token: String,
        car_id: Int,
        payment_id: Int
    ): PurchaseCarResponse

    suspend fun uploadFiles(
        lang: String,
        token: String,
        passport_image: MultipartBody.Part,
        license_image: MultipartBody.Part,
        id_image: MultipartBody.Part,
    ): UserResponse

    suspend fun getNotifications(
        lang: String,
        token: String,
    ): NotificationResponse

    suspend fun sell(
        lang: String,
        token: String,
        sellModel: SellModel,
    ): AddressResponse
}
