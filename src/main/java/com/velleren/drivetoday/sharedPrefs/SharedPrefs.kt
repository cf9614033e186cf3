/*
 * Keeps app settings in the private SharedPreferences file named DriveToday, through one
 * SharedPreferences and one Editor held in the companion object and shared by every call.
 * getInstance must run first with a Context, because it opens the file and creates the editor.
 * Each save method then writes through that editor and commits synchronously.
 */
package com.velleren.drivetoday.sharedPrefs

import android.content.Context
import android.content.SharedPreferences

import com.velleren.drivetoday.pojo.PayloadResponse

class SharedPrefs private constructor() : ISharedPrefs {
    override fun saveSetting(keyName: String, valueName: String?) {
        editor!!.putString(keyName, valueName!!)
        editor!!.commit()
    }

    override fun saveSettingInt(keyName: String, valueName: Int) {
        editor!!.putInt(keyName, valueName)
        editor!!.commit()
    }

    override val setting: SharedPreferences
        get() = sharedPreferences
    override fun saveSettingObject(payload: PayloadResponse?) {
        // A non-null payload stores the user's name, first phone, email and token; null clears all
        // five keys, because putString with a null value removes the key.
        if (payload != null) {
            editor!!.putString("name", payload.user.name)
            editor!!.putString("phone", payload.user.first_phone)
            editor!!.putString("email", payload.user.email)
            // The password is never kept on the device; a copy an older version stored is dropped.
            editor!!.remove("password")
            editor!!.putString("token", payload.token)
        }
        else {
            editor!!.putString("name", null)
            editor!!.putString("phone", null)
            editor!!.putString("email", null)
            editor!!.putString("password", null)
            editor!!.putString("token", null)
        }
        editor!!.commit()
    }

    companion object {
        private var sharedPref = SharedPrefs()
        private var editor: SharedPreferences.Editor? = null
        private lateinit var sharedPreferences: SharedPreferences
        fun getInstance(context: Context): SharedPrefs {
            // Double-checked: the outer test skips locking once setup is done, and the inner test
            // stops two threads that both passed the outer one from opening the file twice.
            if (!::sharedPreferences.isInitialized) {
                synchronized(SharedPrefs::class.java) {
                    if (!::sharedPreferences.isInitialized) {
                        sharedPreferences =
                            context.getSharedPreferences("DriveToday", Context.MODE_PRIVATE)
                        editor = sharedPreferences.edit()
                    }
                }
            }
            return sharedPref
        }
    }
}
