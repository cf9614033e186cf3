/*
 * Gson model that reads the hyphenated google-admob key into a nullable string.
 */
package com.velleren.drivetoday.pojo

import com.google.gson.annotations.SerializedName

data class PayloadGoogleAds(

    @field:SerializedName("google-admob")
    val googleAdmob: String? = null
)
