/*
 * Holds the latest slider reply for the home screen. getSliders and getNewSliders each fetch
 * through the repository in viewModelScope and post into the same LiveData, so observers see
 * whichever reply is posted last.
 */
package com.velleren.drivetoday.view.home.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.SliderResponse
import com.velleren.drivetoday.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeVM(private val repo: IDataRepo) : ViewModel() {
    private var _slider = MutableLiveData<SliderResponse>()
    val slider: LiveData<SliderResponse> = _slider

    fun getSliders(lang: String) {
        viewModelScope.launch {
            val response = repo.getSliders(lang)
            withContext(Dispatchers.Main) {
                // postValue hands the value to the main thread later; two posts made before
                // delivery leave only the second.
                _slider.postValue(response)
            }
        }
    }

    fun getNewSliders(lang: String, country_id: Int?) {
        viewModelScope.launch {
            val response = repo.getNewSliders(lang, country_id)
            withContext(Dispatchers.Main) {
                _slider.postValue(response)
            }
        }
    }
}
