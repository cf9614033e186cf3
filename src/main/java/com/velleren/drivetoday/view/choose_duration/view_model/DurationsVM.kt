/*
 * Loads the duration list for a language from the repository in the view model's coroutine scope,
 * and publishes the response through a LiveData that screens observe.
 */
package com.velleren.drivetoday.view.choose_duration.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.DurationResponse
import com.velleren.drivetoday.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DurationsVM(private val repo: IDataRepo) : ViewModel() {
    val _result = MutableLiveData<DurationResponse>()
    /**
     * Read-only view of _result, so observers get each response that getDurations posts.
     */
    val result : LiveData<DurationResponse> = _result

    fun getDurations(lang : String) {

        viewModelScope.launch {
            val result = repo.getDurations(lang)
            withContext(Dispatchers.Main){
                _result.postValue(result)
            }
        }

    }
}
