/*
 * Holds one address; id, latitude, longitude and notes may be null.
 */
package com.velleren.drivetoday.pojo

data class Address(
    var address_id:Int?,
    var region: String,
    var block: String,
    var road: String,
    var building: String,
    var lat: String?,
    var long: String?,
    var notes: String?
)
