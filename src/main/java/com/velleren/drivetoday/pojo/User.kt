/*
 * Carries a user's name, email, first phone and password as non-null strings.
 */
package com.velleren.drivetoday.pojo

data class User(
    var name: String,
    var email: String,
    var first_phone: String,
    var password: String,
)
