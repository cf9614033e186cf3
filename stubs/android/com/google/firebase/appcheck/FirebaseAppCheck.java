// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck (Firebase App Check, not served by
// any registry; the real one attests the app through Play Integrity). Installing a factory does
// nothing here.
package com.google.firebase.appcheck;

import androidx.annotation.NonNull;

public class FirebaseAppCheck {
  private static FirebaseAppCheck instance;

  private FirebaseAppCheck() {}

  @NonNull
  public static synchronized FirebaseAppCheck getInstance() {
    if (instance == null) {
      instance = new FirebaseAppCheck();
    }
    return instance;
  }

  public void installAppCheckProviderFactory(@NonNull AppCheckProviderFactory factory) {}
}
