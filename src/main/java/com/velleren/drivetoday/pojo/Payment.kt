/*
 * One payment method with a numeric id, a title and an image string.
 */
package com.velleren.drivetoday.pojo

data class Payment(
    var id: Int,
    var title: String,
    var image: String
)
