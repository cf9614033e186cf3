/*
 * Holds the sell screen's state. Each request method launches a coroutine in viewModelScope, calls
 * the data or user repository, and posts the result to a private MutableLiveData. The screen reads
 * each result through a read-only LiveData getter. Brands and categories are not held here; they
 * are read from DataRepo's shared holders.
 */
package com.velleren.drivetoday.view.sell.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.AddressResponse
import com.velleren.drivetoday.pojo.CountryResponse
import com.velleren.drivetoday.pojo.OptionSellResponse
import com.velleren.drivetoday.pojo.PaymentResponse
import com.velleren.drivetoday.pojo.SellModel
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.repository.data.IDataRepo
import com.velleren.drivetoday.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both repositories arrive through the constructor, so instances are created through
 * SellVMFactory.
 */
class SellVM (
    private val repo: IDataRepo,
    private val userRepo: IUserRepo
): ViewModel(){
    private val _colors = MutableLiveData<OptionSellResponse>()
    val colors : LiveData<OptionSellResponse>
        get() {
            return _colors
        }
    private val _fuelType = MutableLiveData<OptionSellResponse>()
    val fuelType : LiveData<OptionSellResponse>
        get() {
            return _fuelType
        }
    private val _transmission = MutableLiveData<OptionSellResponse>()
    val transmission : LiveData<OptionSellResponse>
        get() {
            return _transmission
        }
    /**
     * This points at DataRepo's own LiveData rather than a new holder, so every SellVM sees the
     * same brand list, and no code in this class posts to it.
     */
    private val _brands =  DataRepo.brands
    val brands : LiveData<CountryResponse>
        get() {
            return _brands
        }

    private val _categories =  DataRepo.categories
    val categories : LiveData<CountryResponse>
        get() {
            return _categories
        }

    /**
     * The five calls run one after another in one coroutine, so the three option holders update
     * together only after all five return. An exception in any call skips the calls after it and
     * all three posts.
     */
    fun getSellOptions(lang: String){
        viewModelScope.launch {
            val responseColors = repo.getColors(lang)
            val responseFuelType = repo.getFuelType(lang)
            val responseTransmission = repo.getTransmission(lang)
            // The return values are not kept; brands and categories reach observers only through
            // DataRepo's holders.
            repo.getBrands(lang)
            repo.getCategories(lang)
            withContext(Dispatchers.Main){
                _colors.postValue(responseColors)
                _fuelType.postValue(responseFuelType)
                _transmission.postValue(responseTransmission)
            }
        }
    }


    private val _payment = MutableLiveData<PaymentResponse>()
    val payment : LiveData<PaymentResponse>
        get() {
            return _payment
        }

    /**
     * Each call launches its own coroutine, so with overlapping calls the payment that finishes
     * last is the one left in the holder.
     */
    fun getPayment(lang:String){
        viewModelScope.launch {
            val response = repo.getSellPayments(lang)

            withContext(Dispatchers.Main){
                _payment.postValue(response)
            }
        }
    }

    private val _sell = MutableLiveData<AddressResponse>()
    val sell : LiveData<AddressResponse>
        get() {
            return _sell
        }

    /**
     * The token and model are handed unchanged to userRepo.sell, and its response is posted to
     * sell.
     */
    fun sell(lang:String, token: String, sellModel: SellModel){
        viewModelScope.launch {
            val response = userRepo.sell(lang,token,sellModel)
            withContext(Dispatchers.Main){
                _sell.postValue(response)
            }
        }
    }

}
