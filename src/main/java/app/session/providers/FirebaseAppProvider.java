/*
 * Exposes one entry of an AppDependencies instance through javax.inject.Provider, with the entry
 * chosen by an index fixed at construction.
 */
package app.session.providers;

import dagger.internal.Preconditions;

import com.google.firebase.FirebaseApp;

import javax.inject.Provider;

public final class FirebaseAppProvider implements Provider {
  // Selects which dependency get() hands out.
  public final int switchIndex;
  public final AppDependencies owner;

  public FirebaseAppProvider(AppDependencies appDependencies, int i) {
    this.switchIndex = i;
    this.owner = appDependencies;
  }

  @Override
  public final Object get() {
    // Index 0 yields the FirebaseApp; every other index, negative ones included, yields
    // secondaryProvider. Each value goes through checkNotNullFromProvides on every call.
    switch (this.switchIndex) {
      case 0:
        FirebaseApp firebaseApp = this.owner.firebaseApp;
        Preconditions.checkNotNullFromProvides(firebaseApp);
        return firebaseApp;
      default:
        com.google.firebase.inject.Provider secondaryProvider = this.owner.secondaryProvider;
        Preconditions.checkNotNullFromProvides(secondaryProvider);
        return secondaryProvider;
    }
  }
}
