/*
 * Answers whether the device has an active network whose transport is Wi-Fi, cellular or Ethernet;
 * any other transport, such as Bluetooth alone, gives false.
 */
package com.velleren.drivetoday.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class CheckNetwork {
    companion object {
        fun checkForInternet(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, returns false before any transport is
            // checked.
            val network = connectivityManager.activeNetwork ?: return false
            val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
            return activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    }
}
