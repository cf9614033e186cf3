/*
 * Holds the country list for a screen: getCountries runs the repository fetch in viewModelScope
 * and publishes the response through result, a read-only LiveData view of the private mutable
 * holder.
 */
package com.velleren.drivetoday.view.choose_country.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.CountryResponse
import com.velleren.drivetoday.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountriesVM(private val repo: IDataRepo) : ViewModel() {

    private val _result = MutableLiveData<CountryResponse>()

    val result: LiveData<CountryResponse>
        get() = _result

    fun getCountries(lang:String){
        // The coroutine is cancelled when the ViewModel is cleared, so a fetch still running then
        // publishes nothing.
        viewModelScope.launch {
            val response  = repo.getCountries(lang)
            withContext(Dispatchers.Main){
                _result.postValue(response)
            }
        }
    }
}
