// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location).
// The served library can't get a fix without the Google Play services app, which this device
// lacks, so getLastLocation() answers with the device's newest last known location from Android's
// LocationManager (GPS, network and passive providers).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
  private static final String[] PROVIDERS = {
    LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER
  };

  private final Context context;

  FusedLocationProviderClient(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * A completed task: the newest last known location, or null when the device has none. Without
   * the location permission the task fails with the SecurityException LocationManager throws.
   */
  @NonNull
  public Task<Location> getLastLocation() {
    LocationManager manager = context.getSystemService(LocationManager.class);
    if (manager == null) {
      return Tasks.forResult(null);
    }
    Location newest = null;
    for (String provider : PROVIDERS) {
      Location location;
      try {
        location = manager.getLastKnownLocation(provider);
      } catch (SecurityException e) {
        return Tasks.forException(e);
      } catch (IllegalArgumentException e) {
        continue; // no such provider on this device
      }
      if (location != null && (newest == null || location.getTime() > newest.getTime())) {
        newest = location;
      }
    }
    return Tasks.forResult(newest);
  }
}
