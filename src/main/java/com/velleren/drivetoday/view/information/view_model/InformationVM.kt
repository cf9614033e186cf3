/*
 * Runs the document upload away from the activity and publishes the repository's UserResponse to
 * observers. uploadFiles launches in viewModelScope, so the work is cancelled when the ViewModel
 * is cleared. The response is posted to _msg, and the activity reads it through the read-only msg.
 */
package com.velleren.drivetoday.view.information.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velleren.drivetoday.pojo.UserResponse
import com.velleren.drivetoday.repository.user.IUserRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class InformationVM(private val repo: IUserRepo) :ViewModel() {

    var _msg = MutableLiveData<UserResponse>()
    val msg: LiveData<UserResponse> = _msg

    fun uploadFiles(
        lang: String,
        token:String,
        passport_image: MultipartBody.Part,
        license_image: MultipartBody.Part,
        id_image: MultipartBody.Part)
    {
        viewModelScope.launch {
            val response = repo.uploadFiles(lang,token,passport_image,license_image,id_image)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }
}
