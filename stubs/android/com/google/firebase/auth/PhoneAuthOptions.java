// Stand-in for com.google.firebase.auth.PhoneAuthOptions and its Builder (Firebase
// Authentication, not served by any registry): what PhoneAuthProvider.verifyPhoneNumber needs.
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
  final String phoneNumber;
  final Activity activity;
  final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

  private PhoneAuthOptions(Builder b) {
    phoneNumber = b.phoneNumber;
    activity = b.activity;
    callbacks = b.callbacks;
  }

  @NonNull
  public static Builder newBuilder(@NonNull FirebaseAuth auth) {
    // This stub drops the auth argument; Firebase's builder keeps it.
    return new Builder();
  }

  public static final class Builder {
    private String phoneNumber;
    private Activity activity;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    Builder() {}

    @NonNull
    public Builder setPhoneNumber(@NonNull String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @NonNull
    public Builder setTimeout(@NonNull Long timeout, @NonNull TimeUnit unit) {
      return this; // nothing waits for an SMS to be read here
    }

    @NonNull
    public Builder setActivity(@NonNull Activity activity) {
      this.activity = activity;
      return this;
    }

    @NonNull
    public Builder setCallbacks(@NonNull PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
      this.callbacks = callbacks;
      return this;
    }

    @NonNull
    public PhoneAuthOptions build() {
      return new PhoneAuthOptions(this);
    }
  }
}
