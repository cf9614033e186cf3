// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Authentication, not served by
// any registry; the real one sends the SMS through Google's servers). verifyPhoneNumber makes a
// random six-digit code and a verification id, logs the code (tag "FirebaseAuthStub"), as the SMS
// would reach the phone, and posts callbacks.onCodeSent to the main looper. A malformed number
// gets onVerificationFailed instead.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
  static final String TAG = "FirebaseAuthStub";

  private static final SecureRandom random = new SecureRandom();
  /** verification id -> code sent */
  private static final Map<String, String> codes = new HashMap<>();

  private PhoneAuthProvider() {}

  /**
   * onVerificationCompleted is never called here. The real provider calls it on instant
   * verification or automatic SMS retrieval.
   */
  public static void verifyPhoneNumber(@NonNull PhoneAuthOptions options) {
    final PhoneAuthOptions o = options;
    final Handler main = new Handler(Looper.getMainLooper());
    if (!o.phoneNumber.matches("\\+?[0-9]{4,15}")) {
      Log.w(TAG, "verifyPhoneNumber: invalid phone number " + o.phoneNumber);
      final FirebaseException e = new FirebaseAuthInvalidCredentialsException(
          "The format of the phone number provided is incorrect.");
      main.post(() -> {
        if (o.activity == null || !o.activity.isDestroyed()) {
          o.callbacks.onVerificationFailed(e);
        }
      });
      return;
    }
    final String code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1_000_000));
    final String verificationId = UUID.randomUUID().toString();
    synchronized (PhoneAuthProvider.class) {
      codes.put(verificationId, code);
    }
    // The "SMS": what the phone would receive.
    Log.i(TAG, "SMS to " + o.phoneNumber + ": your verification code is " + code);
    final ForceResendingToken token = new ForceResendingToken();
    main.post(() -> {
      if (o.activity == null || !o.activity.isDestroyed()) {
        o.callbacks.onCodeSent(verificationId, token);
      }
    });
  }

  @NonNull
  public static PhoneAuthCredential getCredential(@NonNull String verificationId, @NonNull String smsCode) {
    return new PhoneAuthCredential(verificationId, smsCode);
  }

  static synchronized String codeFor(String verificationId) {
    return verificationId == null ? null : codes.get(verificationId);
  }

  /** Handed to onCodeSent; the app only keeps it. */
  public static class ForceResendingToken {
    ForceResendingToken() {}
  }

  public abstract static class OnVerificationStateChangedCallbacks {
    public abstract void onVerificationCompleted(@NonNull PhoneAuthCredential credential);

    public abstract void onVerificationFailed(@NonNull FirebaseException e);

    public void onCodeSent(@NonNull String verificationId, @NonNull ForceResendingToken token) {}
  }
}
