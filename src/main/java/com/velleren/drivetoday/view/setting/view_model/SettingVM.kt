/*
 * Holds the settings screen's state: each request goes to one of three repositories and the reply
 * is published through LiveData. Every public method launches a coroutine in viewModelScope,
 * awaits the repository call, then posts the result on the main dispatcher. Account actions and
 * complaints feed msg, the four text pages feed message, contact details feed contact and extras
 * feed extra. Because msg and message each take results from several calls, an observer sees
 * whichever reply was posted last and cannot tell which request produced it.
 */
package com.velleren.drivetoday.view.setting.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.ContactResponse
import com.velleren.drivetoday.pojo.ExtrasResponse
import com.velleren.drivetoday.pojo.UserResponse
import com.velleren.drivetoday.repository.auth.IAuthRepo
import com.velleren.drivetoday.repository.setting.ISettingRepo
import com.velleren.drivetoday.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * repo serves logout and account deletion, settingRepo the public pages and userRepo complaints;
 * coroutines are cancelled when the ViewModel is cleared, so a request still running at that point
 * never posts.
 */
class SettingVM(private val repo: IAuthRepo, private val settingRepo: ISettingRepo, private val userRepo: IUserRepo) : ViewModel() {
    private val _msg: MutableLiveData<UserResponse> = MutableLiveData<UserResponse>()
    val msg: LiveData<UserResponse> = this._msg

    fun logoutUser(lang:String, token: String) {
        viewModelScope.launch {
            val result :UserResponse= repo.logoutUser(lang,token)
            withContext(Dispatchers.Main) {
                // postValue queues delivery, so if several values are posted before the main
                // thread runs it, observers receive only the last one.
                _msg.postValue(result)
            }
        }
    }

    fun deleteUser(lang:String, token: String) {
        viewModelScope.launch {
            val result :UserResponse= repo.deleteAccount(lang,token)
            withContext(Dispatchers.Main) {
                _msg.postValue(result)
            }
        }
    }
    /**
     * getTerms, getPrivacy, getAbout and getSupport all share this stream, so calling two of them
     * close together leaves only the later reply visible.
     */
    private val _message: MutableLiveData<String> = MutableLiveData<String>()
    val message: LiveData<String> = this._message
 fun getTerms(lang: String) {
        viewModelScope.launch {
            val result = settingRepo.getTerms(lang)
            withContext(Dispatchers.Main) {
                _message.postValue(result)
            }
        }
    }

    fun getPrivacy(lang: String) {
        viewModelScope.launch {
            val result = settingRepo.getPrivacy(lang)
            withContext(Dispatchers.Main) {
                _message.postValue(result)
            }
        }
    }

    private val _contact: MutableLiveData<ContactResponse> = MutableLiveData<ContactResponse>()
    val contact: LiveData<ContactResponse> = this._contact
    fun getContact(lang: String) {
        viewModelScope.launch {
            val result = settingRepo.getContact(lang)
            withContext(Dispatchers.Main) {
                _contact.postValue(result)
            }
        }
    }

    fun getAbout(lang: String) {
        viewModelScope.launch {
            val result = settingRepo.getAbout(lang)
            withContext(Dispatchers.Main) {
                _message.postValue(result)
            }
        }
    }

    fun getSupport(lang: String) {
        viewModelScope.launch {
            val result = settingRepo.getSupport(lang)
            withContext(Dispatchers.Main) {
                _message.postValue(result)
            }
        }
    }
    private val _extra: MutableLiveData<ExtrasResponse> = MutableLiveData<ExtrasResponse>()
    val extra: LiveData<ExtrasResponse> = this._extra

    fun getExtras(lang: String) {
        viewModelScope.launch {
            val result = settingRepo.getExtras(lang)
            withContext(Dispatchers.Main) {
                _extra.postValue(result)
            }
        }
    }

    /**
     * The complaint reply is a UserResponse and lands in msg, so the observer that handles logout
     * and delete also receives it.
     */
    fun sendComplaint(lang: String,token:String,title:String,content:String) {
        viewModelScope.launch {
            val result = userRepo.sendComplaint(lang,token,title,content)
            withContext(Dispatchers.Main) {
                _msg.postValue(result)
            }
        }
    }
}
