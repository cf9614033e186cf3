package com.velleren.drivetoday.network

import java.util.concurrent.TimeUnit

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one shared Retrofit built on first use, so every service interface shares the same OkHttp
 * client, timeouts and logging.
 */
class RetrofitClient{
    companion object{
        private var retrofit: Retrofit?=null
        fun getInstance(): Retrofit {
            // The null check and assignment are not synchronized, so two threads racing on first
            // call may each build a client; the last assignment wins.
            if (retrofit==null){
                val interceptor = HttpLoggingInterceptor().apply {
                    // HEADERS level logs request and response lines and headers, never the bodies
                    // that carry passwords, identity images and session replies.
                    level = HttpLoggingInterceptor.Level.HEADERS
                    // keep auth tokens out of the logs
                    redactHeader("Authorization")
                }
                val client = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60,TimeUnit.SECONDS)
                    .readTimeout(60,TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build()
                retrofit= Retrofit.Builder().
                baseUrl(System.getProperty("drivetoday.api", "https://api.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
            }
            return retrofit!!
        }
    }
}

/** The reply's JSON: its body, or for an error status the error body, which carries the same envelope. */
fun Response<JsonObject>.json(): JsonObject? =
    body() ?: errorBody()?.string()?.let { JsonParser.parseString(it) as? JsonObject }
