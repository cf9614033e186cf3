/*
 * Holds the rent screen's data. getSliders fetches sliders through the repository and posts them
 * to slider. brands and categories expose LiveData instances held by DataRepo, so their values
 * come from whatever writes to that shared holder, not from this class.
 */
package com.velleren.drivetoday.view.rent.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.CountryResponse
import com.velleren.drivetoday.pojo.SliderResponse
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RentVM(private val repo: IDataRepo) : ViewModel() {
    private var _slider = MutableLiveData<SliderResponse>()
    val slider: LiveData<SliderResponse> = _slider

    /**
     * The same MutableLiveData object that DataRepo holds, so any writer to DataRepo.brands
     * updates this screen's observers too.
     */
    private var _brands: MutableLiveData<CountryResponse> = DataRepo.brands
    val brands: LiveData<CountryResponse> = _brands

    private var _categories: MutableLiveData<CountryResponse> = DataRepo.categories
    val categories: LiveData<CountryResponse> = _categories

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared;
     * country_id may be null and is passed on unchanged.
     */
    fun getSliders(lang: String, country_id: Int?) {
        viewModelScope.launch {
            val response = repo.getRentSliders(lang, country_id)
            withContext(Dispatchers.Main) {
                _slider.postValue(response)
            }
        }
    }

    fun getBrands(lang: String) {
        // The results are discarded. Brands are requested first and categories second, one after
        // the other in the same IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBrands(lang)
            repo.getCategories(lang)
        }
    }

}
