/*
 * Declares a key-value settings store that writes strings and ints, reads through the raw
 * SharedPreferences, and saves or clears a signed-in user's details.
 */
package com.velleren.drivetoday.sharedPrefs

import android.content.SharedPreferences

import com.velleren.drivetoday.pojo.PayloadResponse

interface ISharedPrefs {
    fun saveSetting(keyName: String, valueName: String?)
    fun saveSettingInt(keyName: String, valueName: Int)
    val setting: SharedPreferences
    fun saveSettingObject(payload: PayloadResponse?)

}
