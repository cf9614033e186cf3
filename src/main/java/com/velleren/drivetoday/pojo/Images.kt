/*
 * Pairs a numeric id with an image string; both fields are mutable.
 */
package com.velleren.drivetoday.pojo

data class Images(
    var id: Int,
    var image: String
)
