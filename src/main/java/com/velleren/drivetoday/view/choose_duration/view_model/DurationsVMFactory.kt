/*
 * Builds a DurationsVM over the IDataRepo it holds when asked for DurationsVM or one of its
 * supertypes; an unrelated class makes create throw IllegalArgumentException.
 */
package com.velleren.drivetoday.view.choose_duration.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.data.IDataRepo

class DurationsVMFactory(private val repo: IDataRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DurationsVM::class.java)) {
            return DurationsVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
