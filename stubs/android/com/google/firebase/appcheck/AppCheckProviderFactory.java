// Stand-in for com.google.firebase.appcheck.AppCheckProviderFactory (Firebase App Check, not
// served by any registry): the type FirebaseAppCheck.installAppCheckProviderFactory takes.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {}
