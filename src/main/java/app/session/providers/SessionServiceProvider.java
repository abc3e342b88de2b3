package app.session.providers;

import dagger.internal.Preconditions;

import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

import com.google.firebase.perf.config.ConfigResolver;

public final class SessionServiceProvider implements Provider {
  // Selects which instance get() hands out.
  public final int switchIndex;
  public final AppDependencies owner;

  public SessionServiceProvider(AppDependencies appDependencies, int i) {
    this.switchIndex = i;
    this.owner = appDependencies;
  }

  @Override
  public final Object get() {
    // Index 0 yields the ConfigResolver singleton. Every other index, negative ones included,
    // yields the SessionManager singleton. Each is null-checked on every call.
    switch (this.switchIndex) {
      case 0:
        ConfigResolver settingsResolver = ConfigResolver.getInstance();
        Preconditions.checkNotNullFromProvides(settingsResolver);
        return settingsResolver;
      default:
        SessionManager sessionManager = SessionManager.getInstance();
        Preconditions.checkNotNullFromProvides(sessionManager);
        return sessionManager;
    }
  }
}
