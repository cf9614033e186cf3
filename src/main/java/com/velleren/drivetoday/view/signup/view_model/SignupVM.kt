/*
 * Connects the signup screen to the auth and data repositories. Each public method launches a
 * coroutine in viewModelScope, waits for one repository call and posts the result to a private
 * MutableLiveData, which is exposed read-only through a LiveData getter. The calls are independent
 * and may finish in any order. Only addUser and checkPhone share a stream.
 */
package com.velleren.drivetoday.view.signup.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.CountryResponse
import com.velleren.drivetoday.pojo.GoogleAdsResponse
import com.velleren.drivetoday.pojo.ResponseOTP
import com.velleren.drivetoday.pojo.UserResponse
import com.velleren.drivetoday.repository.auth.IAuthRepo
import com.velleren.drivetoday.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

class SignupVM constructor(private val repo: IAuthRepo, private val dataRepo: IDataRepo) :
    ViewModel() {
    /**
     * Written by both addUser and checkPhone, so the value observers see comes from whichever of
     * the two finished last.
     */
    private val _msg = MutableLiveData<UserResponse>()
    val msg: LiveData<UserResponse>
        get() = _msg
    private val _otp = MutableLiveData<ResponseOTP>()
    val otp: LiveData<ResponseOTP>
        get() = _otp

    private val _country = MutableLiveData<CountryResponse>()
    val country: LiveData<CountryResponse>
        get() = _country

    private val _ads = MutableLiveData<GoogleAdsResponse>()
    val ads: LiveData<GoogleAdsResponse>
        get() = _ads

    /**
     * The request runs in viewModelScope, so it is cancelled if the ViewModel is cleared first,
     * and otp then gets no value.
     */
    fun getOTP(lang: String, phone: String) {
        viewModelScope.launch {
            val response = repo.getOTP(lang, phone)
            withContext(Dispatchers.Main) {
                // postValue hands the value to the main thread; if several posts arrive before it
                // runs, observers get only the latest.
                _otp.postValue(response)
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

    /**
     * Text fields arrive as prebuilt RequestBody parts. The three image parts may be null and are
     * passed through unchanged, so the repository decides how a missing image is sent.
     */
    fun addUser(
        lang: String,
        name: RequestBody,
        email: RequestBody,
        phone: RequestBody,
        password: RequestBody,
        passport_image: MultipartBody.Part?,
        license_image: MultipartBody.Part?,
        id_image: MultipartBody.Part?
    ) {
        viewModelScope.launch {
            val response = repo.addUser(
                lang,
                name,
                email,
                phone,
                password,
                passport_image,
                license_image,
                id_image
            )
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }

    /**
     * The result goes to msg, the same stream that addUser fills.
     */
    fun checkPhone(lang: String, phone: String) {
        viewModelScope.launch {
            val response = repo.checkPhone(lang, phone)
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }

    /**
     * This is the only call that uses dataRepo, and its result fills country.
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
