/*
 * Reply envelope: status code, message, success flag and a list of regions.
 */
package com.velleren.drivetoday.pojo

data class RegionResponse(
    var statusCode: String,
    var msg: String,
    var success: Boolean,
    var payload: List<Region>
)
