/*
 * Forwards each catalogue request (countries, ads, payments, durations, agents, regions, car
 * lists, car detail, sliders and sell options) to one DataRemoteSource and returns its response
 * unchanged. Brands and categories work differently: their results are not returned but posted
 * into two LiveData holders in the companion object, so callers observe those holders instead of
 * using the call's result. A companion factory builds the repository once and reuses it, and every
 * later call uses the remote source passed the first time. No method catches anything, so an
 * exception from the remote source reaches the suspended caller as is.
 */
package com.velleren.drivetoday.repository.data

import androidx.lifecycle.MutableLiveData
import com.velleren.drivetoday.pojo.AgentsResponse
import com.velleren.drivetoday.pojo.CountryResponse
import com.velleren.drivetoday.pojo.DurationResponse
import com.velleren.drivetoday.pojo.GoogleAdsResponse
import com.velleren.drivetoday.pojo.OptionSellResponse
import com.velleren.drivetoday.pojo.PaymentResponse
import com.velleren.drivetoday.pojo.RegionResponse
import com.velleren.drivetoday.pojo.ResponseCarDetail
import com.velleren.drivetoday.pojo.ResponseCarForRent
import com.velleren.drivetoday.pojo.SliderResponse
import com.velleren.drivetoday.remote.data.DataRemoteSource

/**
 * The constructor is private so that instances come only from getInstance.
 */
class DataRepo private constructor(private var dataRemoteSource: DataRemoteSource) : IDataRepo {

    override suspend fun getCountries(lang: String): CountryResponse {
        return dataRemoteSource.getCountries(lang)
    }

    /**
     * Returns Unit. The result goes to the shared brands holder through postValue, which may be
     * called off the main thread. Observers get it later on the main thread, and if two posts
     * happen before that, only the later value is delivered.
     */
    override suspend fun getBrands(lang: String) {
        brands.postValue(dataRemoteSource.getBrands(lang))
    }

    override suspend fun getGoogleAds(lang: String): GoogleAdsResponse {
        return dataRemoteSource.getGoogleAds(lang)
    }

    /**
     * Works like getBrands, but posts into the shared categories holder instead of returning the
     * response.
     */
    override suspend fun getCategories(lang: String) {
        categories.postValue(dataRemoteSource.getCategories(lang))
    }

    override suspend fun getPayments(lang: String): PaymentResponse {
        return dataRemoteSource.getPayments(lang)
    }

    override suspend fun getSellPayments(lang: String): PaymentResponse {
        return dataRemoteSource.getSellPayments(lang)
    }

    override suspend fun getDurations(lang: String): DurationResponse {
        return dataRemoteSource.getDurations(lang)
    }

    /**
     * The nullable filter ids are passed through untouched. No defaults are applied here, so the
     * remote source decides what a null filter means.
     */
    override suspend fun getAgents(lang: String, category_id: Int?, brand_id: Int?, country_id: Int?): AgentsResponse {
        return dataRemoteSource.getAgents(lang, category_id, brand_id, country_id)
    }

    override suspend fun getRegions(lang: String, country_id: Int?): RegionResponse {
        return dataRemoteSource.getRegions(lang, country_id)
    }

    override suspend fun getCarForRent(
        lang: String,
        category_id: Int?,
        brand_id: Int?,
        country_id: Int?,
        duration_id: Int?
    ): ResponseCarForRent {
        return dataRemoteSource.getCarForRent(lang, category_id, brand_id, country_id, duration_id)
    }

    /**
     * Here agent_id comes between brand_id and country_id. All the ids are Int?, so the compiler
     * cannot catch two arguments in the wrong place; callers must follow this exact order.
     */
    override suspend fun getNewCars(lang: String, category_id: Int?, brand_id: Int?, agent_id: Int?, country_id: Int?): ResponseCarForRent {
        return dataRemoteSource.getNewCars(lang, category_id, brand_id, agent_id, country_id)
    }

    override suspend fun getUsedCars(lang: String, category_id: Int?, brand_id: Int?, country_id: Int?): ResponseCarForRent {
        return dataRemoteSource.getUsedCars(lang, category_id, brand_id, country_id)
    }

    override suspend fun getCarDetail(lang: String, car_id: Int): ResponseCarDetail {
        return dataRemoteSource.getCarDetail(lang, car_id)
    }

    override suspend fun getSliders(lang: String): SliderResponse {
        return dataRemoteSource.getSliders(lang)
    }

    override suspend fun getRentSliders(lang: String, country_id: Int?): SliderResponse {
        return dataRemoteSource.getRentSliders(lang, country_id)
    }

    override suspend fun getNewSliders(lang: String, country_id: Int?): SliderResponse {
        return dataRemoteSource.getNewSliders(lang, country_id)
    }

    override suspend fun getColors(lang: String): OptionSellResponse {
        return dataRemoteSource.getColors(lang)
    }

    override suspend fun getFuelType(lang: String): OptionSellResponse {
        return dataRemoteSource.getFuelType(lang)
    }

    override suspend fun getTransmission(lang: String): OptionSellResponse {
        return dataRemoteSource.getTransmission(lang)
    }

    companion object {
        /**
         * Holds the single cached instance. It stays null until the first getInstance call and is
         * never cleared.
         */
        private var dataRepo: DataRepo? = null
         /**
          * Belongs to the companion, so it is shared across the process rather than owned by an
          * instance. It is filled only by getBrands, and its value type is the same
          * CountryResponse that getCountries returns.
          */
         val brands: MutableLiveData<CountryResponse> = MutableLiveData()
        val categories: MutableLiveData<CountryResponse> = MutableLiveData()
        /**
         * Example: the first call with source A creates and caches a repo built on A. A later call
         * with source B gets that same repo back, which still uses A.
         */
        fun getInstance(dataRemoteSource: DataRemoteSource): DataRepo {
            return dataRepo ?: DataRepo(dataRemoteSource).also { dataRepo = it }
        }

    }
}
