// Stand-in for com.google.firebase.auth.AuthResult (Firebase Authentication, not served by any
// registry): the result type of FirebaseAuth.signInWithCredential. The app reads nothing from it.
package com.google.firebase.auth;

public interface AuthResult {}
