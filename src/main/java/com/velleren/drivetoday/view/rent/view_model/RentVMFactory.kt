/*
 * Creates RentVM with the given IDataRepo when the requested class is RentVM or a supertype; any
 * other request throws IllegalArgumentException from create.
 */
package com.velleren.drivetoday.view.rent.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.data.IDataRepo

class RentVMFactory(private val repo: IDataRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RentVM::class.java)) {
            return RentVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
