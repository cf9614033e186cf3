/*
 * Holds four mutable contact strings: phone, Whatsapp number, Whatsapp link and email.
 */
package com.velleren.drivetoday.pojo

data class Contact(

    var Phone: String,
    var Whatsapp: String,
    var Whatsapp_link: String,
    var Email: String

)
