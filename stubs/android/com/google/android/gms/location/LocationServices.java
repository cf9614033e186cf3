// Stand-in for com.google.android.gms.location.LocationServices (play-services-location). The
// served library can't get a fix without the Google Play services app, which this device lacks,
// so the fused location client here answers from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

import androidx.annotation.NonNull;

public class LocationServices {
  private LocationServices() {}

  @NonNull
  public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
    return new FusedLocationProviderClient(context);
  }
}
