/*
 * Holds the car-detail screen's data as read-only LiveData streams, each backed by a private
 * mutable source. Each fetch method launches a coroutine in viewModelScope, asks the injected
 * repository for one kind of data, and posts the result to the matching stream. Brands and
 * categories differ: their sources are DataRepo's shared holders, which getBrands relies on the
 * repository to fill. Each stream keeps only its latest posted value.
 */
package com.velleren.drivetoday.view.car_detail.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.AgentsResponse
import com.velleren.drivetoday.pojo.CountryResponse
import com.velleren.drivetoday.pojo.ResponseCarForRent
import com.velleren.drivetoday.pojo.SliderResponse
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.repository.data.IDataRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarDetailsVM(private val repo: IDataRepo): ViewModel() {

    /**
     * Refers to the same object as DataRepo.brands, so any value set there reaches this
     * ViewModel's observers.
     */
    private var _brands: MutableLiveData<CountryResponse> = DataRepo.brands
    val brands: LiveData<CountryResponse>

    private var _categories: MutableLiveData<CountryResponse> = DataRepo.categories
    val categories: LiveData<CountryResponse>

    private var _cars = MutableLiveData<ResponseCarForRent>()
    val cars: LiveData<ResponseCarForRent>

    private var _used = MutableLiveData<ResponseCarForRent>()
    val used: LiveData<ResponseCarForRent>

    private var _new = MutableLiveData<ResponseCarForRent>()
    val new: LiveData<ResponseCarForRent>

    private var _agents = MutableLiveData<AgentsResponse>()
    val agent: LiveData<AgentsResponse>

    private var _slider = MutableLiveData<SliderResponse>()
    val slider: LiveData<SliderResponse>


    /**
     * Exposes each mutable source through a LiveData-typed property, so observers can read values
     * but cannot post them.
     */
    init {

        brands = _brands
        categories = _categories

        cars = _cars
        used = _used
        new = _new
        agent = _agents
        slider = _slider

    }

    /**
     * The coroutine is cancelled when the ViewModel is cleared, so a reply that arrives after that
     * point is not posted.
     */
    fun getSlider(lang: String) {
        viewModelScope.launch {
            val slider = repo.getSliders(lang)
            withContext(Dispatchers.Main){
                _slider.postValue(slider)
            }
        }
    }

    /**
     * Runs both repository calls on IO, with categories requested only after getBrands returns.
     * Nothing is posted here, so results reach observers only through the shared DataRepo holders.
     */
    fun getBrands(lang: String){
        viewModelScope.launch(Dispatchers.IO) {
            repo.getBrands(lang)
            repo.getCategories(lang)
        }
    }

    /**
     * Null ids are passed to the repository unchanged, and the repository decides what a null
     * filter means.
     */
    fun getCars(lang: String, category_id:Int?, brand_id: Int?, country_id: Int?,duration_id: Int?) {
        viewModelScope.launch {
            val response = repo.getCarForRent(lang,category_id,brand_id, country_id,duration_id)
            withContext(Dispatchers.Main){
                _cars.postValue(response)
            }
        }
    }

    fun getAgents(lang: String, category_id:Int?, brand_id: Int?, country_id: Int?) {
        viewModelScope.launch {
            val response = repo.getAgents(lang,category_id,brand_id,country_id)
            withContext(Dispatchers.Main){
                _agents.postValue(response)
            }
        }
    }

    fun getNewCars(lang: String, category_id:Int?, brand_id: Int?, agent_id: Int?,country_id: Int?) {
        viewModelScope.launch {
            val response = repo.getNewCars(lang,category_id,brand_id,agent_id,country_id)
            withContext(Dispatchers.Main){
                _new.postValue(response)
            }
        }
    }

    fun getUsedCars(lang: String, category_id:Int?, brand_id: Int?,country_id: Int?) {
        viewModelScope.launch {
            val response = repo.getUsedCars(lang,category_id,brand_id,country_id)
            withContext(Dispatchers.Main){
                _used.postValue(response)
            }
        }
    }
}
