package app.session.providers;

import com.google.firebase.FirebaseApp;

import components.ComponentProvider;

import config.ConfigSource;

/** Holds the Firebase app and the dependencies handed out by the provider classes. */
public final class AppDependencies {
  public final FirebaseApp firebaseApp;
  public final ConfigSource configProvider;
  public final ComponentProvider primaryProvider;
  public final ComponentProvider secondaryProvider;

  /**
   * Stores the four references as given, without null checks; the provider classes null-check a
   * value only when they hand it out.
   */
  public AppDependencies(
      FirebaseApp firebaseApp,
      ConfigSource configProvider,
      ComponentProvider primaryProvider,
      ComponentProvider secondaryProvider) {
    this.firebaseApp = firebaseApp;
    this.configProvider = configProvider;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }
}
