/*
 * Passes each settings request straight to a single SettingRemoteSource and returns the result
 * unchanged, with no caching, mapping or error handling of its own. Instances come only from the
 * companion factory, which creates the repository once and reuses it.
 */
package com.velleren.drivetoday.repository.setting

import com.velleren.drivetoday.pojo.ContactResponse
import com.velleren.drivetoday.pojo.ExtrasResponse
import com.velleren.drivetoday.remote.setting.SettingRemoteSource

class SettingRepo private constructor(private var settingRemoteSource: SettingRemoteSource) : ISettingRepo {
    override suspend fun getTerms(lang: String): String {
        return settingRemoteSource.getTerms(lang)
    }

    override suspend fun getSupport(lang: String): String {
        return settingRemoteSource.getSupport(lang)
    }

    override suspend fun getAbout(lang: String): String {
        return settingRemoteSource.getAbout(lang)
    }

    override suspend fun getPrivacy(lang: String): String {
        return settingRemoteSource.getPrivacy(lang)
    }

    override suspend fun getContact(lang: String): ContactResponse {
        return settingRemoteSource.getContact(lang)
    }

    override suspend fun getExtras(lang: String): ExtrasResponse {
        return settingRemoteSource.getExtras(lang)
    }


    companion object {
        private var settingRepo: SettingRepo? = null
        /**
         * The source from the first call is kept. Later calls return the cached instance and
         * ignore their argument, even if it is a different source.
         */
        fun getInstance(settingRemoteSource: SettingRemoteSource): SettingRepo {
            return settingRepo ?: SettingRepo(settingRemoteSource).also { settingRepo = it }
        }
    }
}
