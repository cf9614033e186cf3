// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (Firebase
// Authentication, not served by any registry): the failure of a sign-in with a wrong SMS code, or
// of a verification request for a malformed phone number.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
  public FirebaseAuthInvalidCredentialsException(@NonNull String message) {
    super(message);
  }
}
