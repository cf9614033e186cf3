/*
 * Builds SellVM from the data and user repositories for ViewModelProvider and throws for any other
 * requested type.
 */
package com.velleren.drivetoday.view.sell.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.repository.data.IDataRepo
import com.velleren.drivetoday.repository.user.IUserRepo

class SellVMFactory(
    private val repo: IDataRepo,
    private val userRepo: IUserRepo
) :ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for SellVM or a supertype such as ViewModel, and the unchecked cast relies
        // on it.
        return if (modelClass.isAssignableFrom(SellVM::class.java)){
            SellVM(repo,userRepo) as T
        }else{
            throw IllegalArgumentException("This Class Could not br found")
        }
    }
}
