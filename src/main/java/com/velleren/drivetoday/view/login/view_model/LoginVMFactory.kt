/*
 * Builds LoginVM instances for ViewModelProvider, handing each one the auth and data repositories
 * given to this factory.
 */
package com.velleren.drivetoday.view.login.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.repository.auth.IAuthRepo
import com.velleren.drivetoday.repository.data.IDataRepo

class LoginVMFactory(private val repo: IAuthRepo, private val dataRepo: IDataRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is LoginVM or one of its supertypes; any other class throws.
        if (!modelClass.isAssignableFrom(LoginVM::class.java)) {
            throw IllegalArgumentException("This Class Could not br found")
        }
        return LoginVM(repo, dataRepo) as T
    }
}
