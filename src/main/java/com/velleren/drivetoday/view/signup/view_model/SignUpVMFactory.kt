/*
 * Supplies ViewModelProvider with SignupVM instances, each built from the same auth and data
 * repositories this factory holds.
 */
package com.velleren.drivetoday.view.signup.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.auth.IAuthRepo
import com.velleren.drivetoday.repository.data.IDataRepo

class SignUpVMFactory (
    private val repo: IAuthRepo,
    private val dataRepo: IDataRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for any supertype of SignupVM, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(SignupVM::class.java))
            return SignupVM(repo, dataRepo) as T
        throw IllegalArgumentException("This Class Could not br found")
    }
}
