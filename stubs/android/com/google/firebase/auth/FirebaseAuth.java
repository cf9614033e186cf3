// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication), which no registry
// serves (firebase-auth is not on Maven Central) and whose phone sign-in needs Google's servers.
// Only what the app calls: getInstance() and signInWithCredential(credential).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
  private static FirebaseAuth instance;

  private FirebaseAuth() {}

  @NonNull
  public static synchronized FirebaseAuth getInstance() {
    if (instance == null) {
      instance = new FirebaseAuth();
    }
    return instance;
  }

  /**
   * Succeeds only when the credential's code is the one sent for its verification id; otherwise
   * the task fails with FirebaseAuthInvalidCredentialsException. The task is already complete, so
   * listeners run on the main thread as soon as it is idle.
   */
  @NonNull
  public Task<AuthResult> signInWithCredential(@NonNull PhoneAuthCredential credential) {
    String sent = PhoneAuthProvider.codeFor(credential.getVerificationId());
    if (sent != null && sent.equals(credential.getSmsCode())) {
      return Tasks.forResult(new AuthResult() {});
    }
    return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
        "The verification code is invalid for verification id " + credential.getVerificationId()));
  }
}
