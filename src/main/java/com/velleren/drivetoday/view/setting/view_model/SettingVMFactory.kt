/*
 * Builds SettingVM for ViewModelProvider from the auth, setting and user repositories it was
 * given.
 */
package com.velleren.drivetoday.view.setting.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.auth.IAuthRepo
import com.velleren.drivetoday.repository.setting.ISettingRepo
import com.velleren.drivetoday.repository.user.IUserRepo

class SettingVMFactory (private val repo: IAuthRepo, private val settingRepo: ISettingRepo, private val userRepo: IUserRepo) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts SettingVM or any supertype of it, then casts unchecked to T.
        if (modelClass.isAssignableFrom(SettingVM::class.java)){
            return SettingVM(repo,settingRepo,userRepo) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("This Class Could not br found")
    }
}
