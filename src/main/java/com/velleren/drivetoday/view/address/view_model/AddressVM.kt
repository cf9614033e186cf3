/*
 * Runs region lookups and address creation through the injected repositories inside
 * viewModelScope. Each response is published to LiveData: regions go to res and address-creation
 * results go to msg. Views observe the read-only msg and res, while the underscored mutable fields
 * stay writable within the module.
 */
package com.velleren.drivetoday.view.address.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.Address
import com.velleren.drivetoday.pojo.AddressResponse
import com.velleren.drivetoday.pojo.RegionResponse
import com.velleren.drivetoday.repository.data.IDataRepo
import com.velleren.drivetoday.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressVM(private val userRepo: IUserRepo, private val dataRepo: IDataRepo): ViewModel() {


    internal val _msg: MutableLiveData<AddressResponse> = MutableLiveData()
    val msg: LiveData<AddressResponse> = _msg

    internal val _res: MutableLiveData<RegionResponse> = MutableLiveData()
    val res: LiveData<RegionResponse> = _res



    fun getRegions(lang: String, country_id: Int?) {
        // Coroutines in viewModelScope are cancelled when the ViewModel is cleared, and in that
        // case nothing is posted.
        viewModelScope.launch {
            val response = dataRepo.getRegions(lang, country_id)
            withContext(Dispatchers.Main) {
                // postValue delivers on the main thread later; if two responses arrive before
                // delivery, observers see only the latest one.
                _res.postValue(response)
            }
        }
    }

    fun createAddress(lang: String, token: String, address: Address) {
        viewModelScope.launch {
            val response =
                userRepo.createAddress(lang,
                    token, address
                )
            withContext(Dispatchers.Main) {
                _msg.postValue(response)
            }
        }
    }
}
