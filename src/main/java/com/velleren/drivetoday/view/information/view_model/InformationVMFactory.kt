/*
 * Builds InformationVM over the given IUserRepo for ViewModelProvider, matching InformationVM and
 * its supertypes through isAssignableFrom; all other classes throw IllegalArgumentException.
 */
package com.velleren.drivetoday.view.information.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.user.IUserRepo

class InformationVMFactory(private val repo: IUserRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(InformationVM::class.java)) {
            return InformationVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
