// Stand-in for com.google.firebase.auth.PhoneAuthOptions and its Builder (Firebase
// Authentication, not served by any registry): what PhoneAuthProvider.verifyPhoneNumber needs.
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
  final FirebaseAuth auth;
  final String phoneNumber;
  final long timeoutMillis;
  final Activity activity;
  final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

  private PhoneAuthOptions(Builder b) {
    auth = b.auth;
    phoneNumber = b.phoneNumber;
    timeoutMillis = b.timeoutMillis;
    activity = b.activity;
    callbacks = b.callbacks;
  }

  @NonNull
  public static Builder newBuilder(@NonNull FirebaseAuth auth) {
    return new Builder(auth);
  }

  public static final class Builder {
    private final FirebaseAuth auth;
    private String phoneNumber;
    private long timeoutMillis;
    private Activity activity;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    Builder(FirebaseAuth auth) {
      this.auth = auth;
    }

    @NonNull
    public Builder setPhoneNumber(@NonNull String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    @NonNull
    public Builder setTimeout(@NonNull Long timeout, @NonNull TimeUnit unit) {
      this.timeoutMillis = unit.toMillis(timeout);
      return this;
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

    /** The phone number and the callbacks are required, as verifyPhoneNumber uses both. */
    @NonNull
    public PhoneAuthOptions build() {
      if (phoneNumber == null) {
        throw new NullPointerException("You must specify a phone number");
      }
      if (callbacks == null) {
        throw new NullPointerException("You must specify callbacks on your PhoneAuthOptions");
      }
      return new PhoneAuthOptions(this);
    }
  }
}
