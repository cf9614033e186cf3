/*
 * Fetches a user's notifications through IUserRepo and exposes the latest reply as LiveData for
 * the screen to observe.
 */
package com.velleren.drivetoday.view.notification.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.NotificationResponse
import com.velleren.drivetoday.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationVM(private val repo: IUserRepo) : ViewModel() {
    val _notification = MutableLiveData<NotificationResponse>()
    val notification: LiveData<NotificationResponse> = _notification

    fun getNotifications(lang:String, token:String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared; each
        // call starts its own request, and the last reply posted is the one kept.
        viewModelScope.launch {
            var response = repo.getNotifications(lang, token)
            withContext(Dispatchers.Main) {
                _notification.postValue(response)
            }
        }
    }


}
