/*
 * Immutable holder of a FirebaseApp, an installations API handle and two Firebase Providers.
 * FirebaseAppProvider reads firebaseApp or secondaryProvider from it, depending on its index.
 */
package app.session.providers;

import com.google.firebase.FirebaseApp;

import com.google.firebase.inject.Provider;

import com.google.firebase.installations.FirebaseInstallationsApi;

/** Holds the Firebase app and the dependencies handed out by the provider classes. */
public final class AppDependencies {
  public final FirebaseApp firebaseApp;
  public final FirebaseInstallationsApi configProvider;
  public final Provider primaryProvider;
  public final Provider secondaryProvider;

  /**
   * Arguments are stored as given without null checks; FirebaseAppProvider checks the two it
   * returns each time get() runs.
   */
  public AppDependencies(
      FirebaseApp firebaseApp,
      FirebaseInstallationsApi configProvider,
      Provider primaryProvider,
      Provider secondaryProvider) {
    this.firebaseApp = firebaseApp;
    this.configProvider = configProvider;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }
}
