/*
 * Creates SaleVM around the given IDataRepo for ViewModelProvider; a request for SaleVM or any of
 * its supertypes gets one, and every other class throws IllegalArgumentException.
 */
package com.velleren.drivetoday.view.buy.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.data.IDataRepo

class SaleVMFactory(private val repo: IDataRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SaleVM::class.java)) {
            return SaleVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
