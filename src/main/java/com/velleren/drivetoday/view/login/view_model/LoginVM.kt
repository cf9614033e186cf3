/*
 * Runs each login-screen request in a coroutine and publishes the repository's response through
 * LiveData for the view to observe. Phone check, login, password reset and ads go through the auth
 * repository, while country lists come from the data repository. Calls are independent and need no
 * order.
 */
package com.velleren.drivetoday.view.login.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.CountryResponse
import com.velleren.drivetoday.pojo.GoogleAdsResponse
import com.velleren.drivetoday.pojo.UserResponse
import com.velleren.drivetoday.repository.auth.IAuthRepo
import com.velleren.drivetoday.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginVM(
    private val repo: IAuthRepo,
    private val dataRepo: IDataRepo
) : ViewModel() {

    /**
     * Shared by loginUser and resetPassword, so an observer sees whichever response was posted
     * last and cannot tell from the stream alone which call produced it.
     */
    private val _msg = MutableLiveData<UserResponse>()
    val msg: LiveData<UserResponse> = _msg

    /**
     * Fed only by checkPhone.
     */
    private val _success = MutableLiveData<UserResponse>()
    val success: LiveData<UserResponse> = _success


    private val _country = MutableLiveData<CountryResponse>()
    val country: LiveData<CountryResponse> = _country

    private val _ads = MutableLiveData<GoogleAdsResponse>()
    val ads: LiveData<GoogleAdsResponse> = _ads


    /**
     * The job belongs to viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    fun loginUser(lang: String, phone: String, password: String) {
        viewModelScope.launch {
            val response = repo.loginUser(lang, phone, password)
            // postValue hands the value to the main thread; if several posts land before it runs,
            // observers receive only the latest.
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }
    fun getGoogleAds(lang: String) {
        viewModelScope.launch {
            val response = repo.getGoogleAds(lang)
            withContext(Dispatchers.Main) {
                _ads.postValue(response)
            }
        }
    }

    fun checkPhone(lang: String, phone: String) {
        viewModelScope.launch {
            val response = repo.checkPhone(lang, phone)
            withContext(Dispatchers.Main) {
                _success.postValue(response)
            }
        }
    }

    fun resetPassword(lang: String, phone: String, password: String) {
        viewModelScope.launch {
            val response = repo.resetPassword(lang, phone, password)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }

    /**
     * The only request served by the data repository rather than the auth repository.
     */
    fun getCountries(lang: String) {
        viewModelScope.launch {
            val response = dataRepo.getCountries(lang)
            withContext(Dispatchers.Main) {
                _country.postValue(response)
            }
        }
    }

}
