/*
 * Creates HomeVM with the data repository when ViewModelProvider asks for HomeVM or a supertype of
 * it; every class that HomeVM cannot be assigned to throws IllegalArgumentException from create.
 */
package com.velleren.drivetoday.view.home.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.auth.IAuthRepo
import com.velleren.drivetoday.repository.data.IDataRepo

class HomeVMFactory(private val repo: IDataRepo, private val authRepo: IAuthRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeVM::class.java)) {
            return HomeVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
