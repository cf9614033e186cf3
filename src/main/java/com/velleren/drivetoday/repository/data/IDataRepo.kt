/*
 * Declares the contract for the catalogue data layer that DataRepo implements. Every method
 * suspends and takes a language code, and most return a typed response object. Filter ids are
 * nullable so a caller can leave a filter out. The car_id in getCarDetail is the only id that must
 * be given.
 */
package com.velleren.drivetoday.repository.data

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

interface IDataRepo {
    suspend fun getCountries(lang: String): CountryResponse
    /**
     * Returns nothing. In DataRepo the brand list arrives through the shared brands LiveData, so
     * callers have to observe that holder.
     */
    suspend fun getBrands(lang: String)
    suspend fun getGoogleAds(lang: String): GoogleAdsResponse
    suspend fun getCategories(lang: String)
    suspend fun getPayments(lang: String): PaymentResponse
    suspend fun getSellPayments(lang: String): PaymentResponse
    suspend fun getDurations(lang: String): DurationResponse
    suspend fun getAgents(lang: String ,category_id: Int?, brand_id: Int?,country_id: Int?): AgentsResponse
    suspend fun getRegions(lang: String , country_id: Int?): RegionResponse
    suspend fun getCarForRent(lang: String ,category_id: Int?, brand_id: Int?,country_id: Int?, duration_id: Int?): ResponseCarForRent
    /**
     * Its parameter order differs from getUsedCars: agent_id comes before country_id.
     */
    suspend fun getNewCars(lang: String ,category_id: Int?, brand_id: Int?,agent_id: Int?,country_id: Int?): ResponseCarForRent
    suspend fun getUsedCars(lang: String ,category_id: Int?, brand_id: Int?,country_id: Int?): ResponseCarForRent
    suspend fun getCarDetail(lang: String, car_id: Int): ResponseCarDetail
    suspend fun getSliders(lang: String): SliderResponse
    suspend fun getRentSliders(lang: String , country_id: Int?): SliderResponse
    suspend fun getNewSliders(lang: String , country_id: Int?): SliderResponse
    suspend fun getColors(lang: String): OptionSellResponse
    suspend fun getFuelType(lang: String): OptionSellResponse
    suspend fun getTransmission(lang: String): OptionSellResponse
}
