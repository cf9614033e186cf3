/*
 * Runs the reservation screen's network requests and holds their latest answers for the UI. Each
 * public method starts a coroutine in viewModelScope, waits for one repository call, then posts
 * the response into a private MutableLiveData that the UI reads through a matching read-only
 * LiveData. The methods share no other state and need no call order. Each holder keeps only its
 * newest response, and pending coroutines are cancelled when the ViewModel is cleared.
 */
package com.velleren.drivetoday.view.reservation.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velleren.drivetoday.pojo.Address
import com.velleren.drivetoday.pojo.AddressResponse
import com.velleren.drivetoday.pojo.CheckDateResponse
import com.velleren.drivetoday.pojo.GoogleAdsResponse
import com.velleren.drivetoday.pojo.PaymentResponse
import com.velleren.drivetoday.pojo.PurchaseCarResponse
import com.velleren.drivetoday.pojo.ReserveCarResponse
import com.velleren.drivetoday.pojo.ResponseCarDetail
import com.velleren.drivetoday.repository.data.IDataRepo
import com.velleren.drivetoday.repository.user.IUserRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both repo and userRepo are IUserRepo: checkDate uses repo, the reservation and address calls use
 * userRepo, and dataRepo serves ads, car details and payment methods.
 */
class ReservationVM(
    private val repo : IUserRepo,
    private val dataRepo: IDataRepo,
    private val userRepo: IUserRepo,
                    ) : ViewModel() {

    /**
     * Each private holder is written only inside this class; its public getter exposes it as
     * LiveData, so observers can read values but cannot post them.
     */
    private val _res = MutableLiveData<CheckDateResponse>()
    val res: LiveData<CheckDateResponse>
        get() = _res
    private val _reserve = MutableLiveData<ReserveCarResponse>()
    val reserve: LiveData<ReserveCarResponse>
        get() = _reserve

    private val _purchase = MutableLiveData<PurchaseCarResponse>()
    val purchase: LiveData<PurchaseCarResponse>
        get() = _purchase

    private val _cars = MutableLiveData<ResponseCarDetail>()
    val cars: LiveData<ResponseCarDetail>
        get() = _cars
    private val _payment = MutableLiveData<PaymentResponse>()
    val payment : LiveData<PaymentResponse>
        get() = _payment
    private val _result = MutableLiveData<AddressResponse>()

    val result: LiveData<AddressResponse>
        get() = _result
    private val _ads = MutableLiveData<GoogleAdsResponse>()

    val ads: LiveData<GoogleAdsResponse>
        get() = _ads


    /**
     * Repeated calls each launch a separate coroutine, so res may receive answers in the order the
     * requests finish rather than the order they were made.
     */
    fun checkDate(lang: String,from:String,to: String) {

        viewModelScope.launch {

            val result = repo.checkDate(lang,from,to)
            withContext(Dispatchers.Main) {

                // postValue hands the value to the main thread; if several posts happen before
                // that runs, observers see only the last one.
                _res.postValue(result)
            }
        }
    }

    fun getGoogleAds(lang: String) {

        viewModelScope.launch {

            val result = dataRepo.getGoogleAds(lang)
            withContext(Dispatchers.Main) {

                _ads.postValue(result)
            }
        }
    }


    fun carDetail(lang: String,car_id:Int) {

        viewModelScope.launch {

            val result = dataRepo.getCarDetail(lang,car_id)
            withContext(Dispatchers.Main) {

                _cars.postValue(result)
            }
        }
    }

    /**
     * Forwards every booking field, including the nullable address_id, to userRepo in a single
     * call; the answer replaces any earlier value in reserve.
     */
    fun reserveCar(lang: String, token: String, car_id: Int,	date_from: String,
                  date_to: String,payment_id: Int, time_from: String,
    time_to : String, is_pickup:Int,address_id:Int?) {

        viewModelScope.launch {

            val result = userRepo.reserveCar(lang,token,car_id,date_from,date_to,payment_id,is_pickup,time_from,time_to,address_id)
            withContext(Dispatchers.Main) {

                _reserve.postValue(result)
            }
        }
    }
    /**
     * Unlike reserveCar, a purchase needs only the car and payment ids, and its answer goes to
     * purchase.
     */
    fun reservePurchase(lang: String, token: String, car_id: Int,
    payment_id: Int) {

        viewModelScope.launch {

            val result = userRepo.reservePurchase(lang,token,car_id,payment_id)
            withContext(Dispatchers.Main) {

                _purchase.postValue(result)
            }
        }
    }
    /**
     * The created address's response is posted to result, which is separate from res.
     */
    fun createAddress(lang: String, token: String, address: Address) {
        viewModelScope.launch {

            val result = userRepo.createAddress(lang,token,address)
            withContext(Dispatchers.Main) {
                _result.postValue(result)

            }
        }
    }
    fun getPayment(lang: String) {
        viewModelScope.launch {

            val result = dataRepo.getPayments(lang)
            withContext(Dispatchers.Main) {
                _payment.postValue(result)

            }
        }
    }



}
