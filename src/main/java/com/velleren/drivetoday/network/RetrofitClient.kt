package com.velleren.drivetoday.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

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
                    // BODY level logs full request and response bodies, including multipart
                    // uploads and passwords in request bodies.
                    level = HttpLoggingInterceptor.Level.BODY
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
