/*
 * The constructor subscribes a DeferredSubscriber tied to this bridge with the registry. Each
 * query takes one snapshot of the atomic reference and works only with that snapshot.
 * openNativeSession never looks at the reference.
 */
package crashlytics2;

import app.config.DeferredSubscriber;
import app.deferred.DeferredProvider;
import app.deferred.api.DeferredRegistry;
import app.settings.SessionSettings;
import crashlytics2.deferred.DeferredOpenSession;
import crashlytics2.state.NativeSessionState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delegates calls to the native reporter held in {@code nativeReporter}. While none is set,
 * the queries report no native state and opening a session is deferred through the registry.
 */
public final class DeferredNativeSessionBridge implements NativeSessionComponent {

  /**
   * Shared state returned while no reporter is set, so getSessionStateFor returns this object
   * rather than null on that path.
   */
  public static final NativeSessionState NO_OP = new NativeSessionState();

  /**
   * Starts empty and holds another bridge of the same type; every query reads it once into a
   * local.
   */
  public final AtomicReference<DeferredNativeSessionBridge> nativeReporter = new AtomicReference<>(null);

  public final DeferredRegistry delegate;

  public DeferredNativeSessionBridge(DeferredRegistry delegate) {
    // delegate is assigned before subscribing, so it is already set if the subscriber calls back
    // into this bridge during subscribe.
    this.delegate = delegate;

    ((DeferredProvider) delegate).subscribe(new DeferredSubscriber(26, this));
  }

  @Override
  public final boolean hasNativeReporter() {
    DeferredNativeSessionBridge nativeReporter = this.nativeReporter.get();
    // Using the local means the null check and the call see the same value even if the reference
    // changes in between.
    return nativeReporter != null && nativeReporter.hasNativeReporter();
  }

  @Override
  public final void openNativeSession(
      String sessionId, String appBundleId, long timestamp, SessionSettings sessionData) {
    // Logged at VERBOSE, so it appears only when the tag's level allows it.
    CrashlyticsLogger2.INSTANCE.logVerbose("Deferring native open session: " + sessionId);
    ((DeferredProvider) delegate).subscribe(new DeferredOpenSession(sessionId, appBundleId, timestamp, sessionData));
  }

  @Override
  public final boolean hasNativeSession(String sessionId) {
    DeferredNativeSessionBridge nativeReporter = this.nativeReporter.get();
    return nativeReporter != null && nativeReporter.hasNativeSession(sessionId);
  }

  @Override
  public final NativeSessionState getSessionStateFor(String sessionId) {
    DeferredNativeSessionBridge nativeReporter = this.nativeReporter.get();
    return nativeReporter == null ? NO_OP : nativeReporter.getSessionStateFor(sessionId);
  }
}
