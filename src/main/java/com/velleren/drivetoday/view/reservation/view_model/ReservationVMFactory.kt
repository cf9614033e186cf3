/*
 * Builds ReservationVM for ViewModelProvider, giving it the three repositories from this factory's
 * constructor in the same order. Any other class is rejected.
 */
package com.velleren.drivetoday.view.reservation.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.data.IDataRepo
import com.velleren.drivetoday.repository.user.IUserRepo

class ReservationVMFactory (
    private val repo: IUserRepo,
    private  val dataRepo: IDataRepo,
    private val userRepo: IUserRepo,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when modelClass is a supertype of ReservationVM, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(ReservationVM::class.java))
            return ReservationVM(repo,dataRepo,userRepo) as T

        throw IllegalArgumentException("This Class Could not br found")
    }
}
