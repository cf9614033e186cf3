/*
 * Contract for settings content by language: four text pages come back as plain Strings, and
 * contact and extras come back as typed responses.
 */
package com.velleren.drivetoday.repository.setting

import com.velleren.drivetoday.pojo.ContactResponse
import com.velleren.drivetoday.pojo.ExtrasResponse

interface ISettingRepo {
    suspend fun getTerms(lang: String ):String
    suspend fun getSupport(lang: String ): String
    suspend fun getAbout(lang: String ): String
    suspend fun getPrivacy(lang: String ): String
    suspend fun getContact(lang: String): ContactResponse
    suspend fun getExtras(lang: String): ExtrasResponse

}
