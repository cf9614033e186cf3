/*
 * Hands ViewModelProvider an EditVM wired to the given IAuthRepo; a class that EditVM can't be
 * assigned to, such as an unrelated ViewModel, throws IllegalArgumentException.
 */
package com.velleren.drivetoday.view.edit_profile.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.auth.IAuthRepo

class EditVMFactory(private val repo: IAuthRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(EditVM::class.java)) {
            return EditVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
