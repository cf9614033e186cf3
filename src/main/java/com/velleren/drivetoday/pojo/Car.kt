/*
 * Holds one car listing as Gson builds it from JSON. It nests User records for the owner and
 * agent, and a list of Images.
 */
package com.velleren.drivetoday.pojo

import com.google.gson.annotations.SerializedName

/**
 * Only reservation_amount is nullable. Prices, kilometers and coordinates stay strings. The JSON
 * key "for" maps to for_ because for is a Kotlin keyword.
 */
data class Car(
    var id: Int,
    var title: String,
    var fuel_type: String,
    var transmission: String,
    var color: String,
    var condition: String,
    var kilometers: String,
    var discount: Int,
    var engine: String,
    var price: String,
    var price_before: String,
    var long: String,
    var lat: String,
    var hint: String,
    var phone: String,
    var reservation_amount: String?,
    var user: User,
    var images: List<Images>,
    var agent: User,
    @SerializedName("for")
    var for_: String,
)
