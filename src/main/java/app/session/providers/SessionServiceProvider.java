package app.session.providers;

import app.util.NullChecks;

import com.google.firebase.perf.session.SessionManager;

import inject.Provider;

import settings.SettingsResolver;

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
    // Index 0 yields the SettingsResolver singleton. Every other index, negative ones included,
    // yields the SessionManager singleton. Each is null-checked on every call.
    switch (this.switchIndex) {
      case 0:
        SettingsResolver settingsResolver = SettingsResolver.getInstance();
        NullChecks.checkNotNull(settingsResolver);
        return settingsResolver;
      default:
        SessionManager sessionManager = SessionManager.getInstance();
        NullChecks.checkNotNull(sessionManager);
        return sessionManager;
    }
  }
}
