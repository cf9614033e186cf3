/*
 * Runs a profile update through the auth repository in the ViewModel's coroutine scope and
 * publishes the returned UserResponse on msg. msg is a read-only LiveData view of the private
 * mutable holder, so only this ViewModel can set it while the screen observes it.
 */
package com.velleren.drivetoday.view.edit_profile.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.UserResponse
import com.velleren.drivetoday.repository.auth.IAuthRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditVM(private val repo: IAuthRepo) : ViewModel() {

    private val _msg = MutableLiveData<UserResponse>()
    val msg : LiveData<UserResponse> = _msg

    fun editProfile(lang : String,token : String, email : String, name : String,  password : String)
    {

        viewModelScope.launch {
            val profileResponse = repo.updateProfile(lang, token, name, email, password)
            withContext(Dispatchers.Main)
            {
                // postValue queues delivery to observers on the main thread, and msg keeps the
                // latest response for observers that attach later.
                _msg.postValue(profileResponse)
            }
        }
    }
}
