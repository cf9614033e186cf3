/*
 * Collects shared constants and one ad helper. They cover the API base URL, endpoint path strings,
 * the preferences name and a Bearer prefix. Two non-path values sit among them, and a splash delay
 * ends the list. The addGoogleAds function loads a banner into a given AdView.
 */
package com.velleren.drivetoday.pojo

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

const val BASE_URL = "https://api.carrental.example/"
 const val SHARED_NAME = "DriveToday"
 /**
  * Keeps the trailing space so that concatenating "Bearer " and "abc" gives "Bearer abc".
  */
 const val BEARER = "Bearer "
 const val GOOGLE_ADMOB = "/google_admob"

 const val GET_CARS = "/getCars"
 const val NEW_CARS = "/newCars"
 const val USED_CARS = "/usedCars"
 const val CAR_DETAIL = "/carDetails"
 const val LOGIN = "/login"
 const val REGISTER = "/register"
 const val DURATIONS = "/durations"
 const val EXTRAS = "/extras"
 const val PAYMENTS = "/payments"
 const val RESERVE = "/reserve"
 const val RESERVE_PURCHASE = "/reservePurchase"
 const val GET_FUEL_TYPE = "/getFuelTypes"
 const val GET_TRANSMISSION = "/getTransmissions"
 const val GET_COLORS = "/getColors"
 const val GET_BRANDS = "/getBrands"
 const val GET_COUNTRIES = "/getCountries"
 const val GET_REGIONS = "/getRegions"
 const val SEND_OTP = "/sendOTP"
 const val SELL = "/sell"
 const val PRIVACY = "/privacy"
 const val TERMS = "/terms"
 const val ABOUT = "/about"
 const val CONTACT = "/contact"
 const val GET_AGENTS = "/getAgents"
 const val GET_CATEGORIES = "/getCategories"
 const val GET_ADDRESSES = "/getAddresses"
 const val NOTIFICATIONS = "/user-notifications"
 const val NEW_ADDRESSES = "/newAddress"
 const val EDIT_PROFILE = "/profileUpdate"
 /**
  * An integer request code, not an endpoint path, though it sits among them.
  */
 const val PICK_IMAGE_MULTIPLE = 200
 /**
  * A key name rather than an endpoint path.
  */
 const val PAYLOAD = "payload"
 const val RESET_PASSWORD = "/resetPassword"
 const val SEND_COMPLAINT = "/sendComplaint"
 const val SLIDERS = "/sliders"
 const val NEW_SLIDERS = "/newSliders"
 const val RENT_SLIDERS = "/rentSliders"
 const val SUPPORT = "/support"
 const val CHECK_DATE = "/checkAvailability"
 const val LOGOUT = "/logout"
 const val UPDATE_TOKEN = "/updateToken"
 const val UPLOAD_FILES = "/uploadFiles"
 const val CHECK_MOBILE = "/CheckNumber"
 const val SELL_PAYMENTS = "/sellPaymentTypes"
 const val DELETE_ACCOUNT = "/DeleteAccount"

 const val SPLASH_TIME_OUT = 4000

/**
 * Builds a default AdRequest with no extras and hands it to the view. The SDK requires the AdView
 * to have its ad size and ad unit set before loadAd runs.
 */
fun addGoogleAds(view: AdView) {
    // load an ad into the banner view
    val googleAdRequest: AdRequest = AdRequest.Builder().build()
    view.loadAd(googleAdRequest)
}
