/*
 * Gson model of a response with a required integer payload plus an optional message, success flag
 * and status code.
 */
package com.velleren.drivetoday.pojo

import com.google.gson.annotations.SerializedName

data class GoogleAdsResponse(

	@field:SerializedName("msg")
	val msg: String? = null,

	@field:SerializedName("payload")
	val payload: Int,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("statusCode")
	val statusCode: Int? = null
)
