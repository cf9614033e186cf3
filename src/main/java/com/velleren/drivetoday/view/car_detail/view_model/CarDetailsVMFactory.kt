/*
 * Supplies ViewModelProvider with a CarDetailsVM built on the IDataRepo passed in;
 * isAssignableFrom also accepts a supertype such as ViewModel, and other classes throw
 * IllegalArgumentException.
 */
package com.velleren.drivetoday.view.car_detail.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.data.IDataRepo

class CarDetailsVMFactory(private val repo: IDataRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CarDetailsVM::class.java)) {
            return CarDetailsVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
