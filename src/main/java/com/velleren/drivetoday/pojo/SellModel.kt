/*
 * Bundles a vehicle sale listing as OkHttp multipart pieces. Each text field is already a
 * RequestBody, and the images are ready-made MultipartBody.Part entries.
 */
package com.velleren.drivetoday.pojo

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Any text field may be null. The images list is never null, may be empty, and can be added to in
 * place.
 */
data class SellModel(
    var category: RequestBody?,
    var brand: RequestBody?,
    var model: RequestBody?,
    var price: RequestBody?,
    var fuelType: RequestBody?,
    var payment: RequestBody?,
    var color: RequestBody?,
    var transmission: RequestBody?,
    var engine: RequestBody?,
    var year: RequestBody?,
    var feature: RequestBody?,
    var km: RequestBody?,
    var location: RequestBody?,
    var title_ar: RequestBody?,
    var title_en: RequestBody?,
    var desc_ar: RequestBody?,
    var desc_en: RequestBody?,
    var country: RequestBody?,
    var sell_payment_type_id: RequestBody?,
    var images: MutableList<MultipartBody.Part>,
    )
