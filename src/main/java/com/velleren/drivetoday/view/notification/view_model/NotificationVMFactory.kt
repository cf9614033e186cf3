/*
 * Gives ViewModelProvider a NotificationVM built on the IUserRepo it holds, for NotificationVM or
 * any of its supertypes; unrelated classes throw IllegalArgumentException instead.
 */
package com.velleren.drivetoday.view.notification.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.repository.user.IUserRepo

class NotificationVMFactory(private val repo: IUserRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NotificationVM::class.java)) {
            return NotificationVM(repo) as T
        }
        throw IllegalArgumentException("This Class Could not br found")
    }
}
