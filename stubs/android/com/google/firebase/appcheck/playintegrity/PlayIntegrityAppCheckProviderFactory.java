// Stand-in for com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
// (firebase-appcheck-playintegrity, not served by any registry; Play Integrity can't run here).
package com.google.firebase.appcheck.playintegrity;

import androidx.annotation.NonNull;

import com.google.firebase.appcheck.AppCheckProviderFactory;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
  private static final PlayIntegrityAppCheckProviderFactory instance =
      new PlayIntegrityAppCheckProviderFactory();

  private PlayIntegrityAppCheckProviderFactory() {}

  @NonNull
  public static PlayIntegrityAppCheckProviderFactory getInstance() {
    return instance;
  }
}
