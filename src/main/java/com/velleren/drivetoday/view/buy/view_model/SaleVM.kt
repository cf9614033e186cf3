/*
 * Fetches one car's detail through the repository in a coroutine tied to this view model, and
 * exposes the latest result to observers as LiveData.
 */
package com.velleren.drivetoday.view.buy.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.ResponseCarDetail
import com.velleren.drivetoday.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaleVM(private val repo: IDataRepo) : ViewModel() {

    private val _cars = MutableLiveData<ResponseCarDetail>()
    val cars: LiveData<ResponseCarDetail> = _cars

    fun carDetail(lang: String,car_id:Int) {
        // The coroutine is cancelled when the view model is cleared, so a response that arrives
        // after that is never posted.
        viewModelScope.launch {

            val response = repo.getCarDetail(lang,car_id)

            withContext(Dispatchers.Main) {
                _cars.postValue(response)
            }
        }
    }

}
