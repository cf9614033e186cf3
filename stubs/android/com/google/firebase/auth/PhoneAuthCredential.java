// Stand-in for com.google.firebase.auth.PhoneAuthCredential (Firebase Authentication, not served
// by any registry): a verification id with the SMS code the user typed.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class PhoneAuthCredential {
  private final String verificationId;
  private final String smsCode;

  PhoneAuthCredential(@Nullable String verificationId, @Nullable String smsCode) {
    this.verificationId = verificationId;
    this.smsCode = smsCode;
  }

  @Nullable
  public String getSmsCode() {
    return smsCode;
  }

  @Nullable
  String getVerificationId() {
    return verificationId;
  }
}
