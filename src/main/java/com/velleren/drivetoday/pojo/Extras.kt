/*
 * Holds two mutable strings, android and instagram; data class equality compares both.
 */
package com.velleren.drivetoday.pojo

data class Extras(

    var android: String,
    var instagram: String

)
