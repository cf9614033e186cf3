/*
 * Builds an AddressVM with the given user and data repositories for any requested class assignable
 * from AddressVM; any other class throws IllegalArgumentException.
 */
package com.velleren.drivetoday.view.address.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.repository.data.IDataRepo
import com.velleren.drivetoday.repository.user.IUserRepo

class AddressVMFactory(private val userRepo: IUserRepo, private val dataRepo: IDataRepo): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddressVM::class.java)) {
            // The unchecked cast holds because the class check above has passed.
            return AddressVM(userRepo, dataRepo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
