/*
 * Forwards app analytics calls to Firebase Analytics: user and supplier identity become the user
 * ID and user properties, device and build details become default event parameters, and screens
 * and events become logged events. The identity values are also put into the shared
 * Singleton.logger, so both sinks carry the same lowercased strings. Each method casts the logger
 * field to FirebaseEventLogger, which holds because the constructor only accepts that type and the
 * field is final.
 */
package app.analytics;

import android.os.Bundle;
import android.provider.Settings;


import app.common.Singleton;

import app.compose.text.ComposeUtils;

import analytics.events.Config;
import analytics.events.Event;
import analytics.events.LoginEvent;
import analytics.events.Platform;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

import app.scan.jwt.Supplier;
import app.scan.jwt.User;

import kotlin.Unit;

import logregistry.LogDispatcher;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import barcode.plugin.ExceptionHelper;

import app.graphics.vector.VectorStrings;

public final class AnalyticsStateListener implements Platform {
    /**
     * Declared as EventLogger but always the FirebaseEventLogger passed to the constructor, and
     * never reassigned; the casts below rely on that.
     */
    public final EventLogger logger;

    public AnalyticsStateListener(FirebaseEventLogger eventLogger) {
        this.logger = eventLogger;
        // On Firebase Test Lab devices the measurement client is handed false.
        if (ComposeUtils.areEqual(Settings.System.getString(eventLogger.contentResolver, "firebase.test.lab"), "true")) {
            eventLogger.analytics.setAnalyticsCollectionEnabled(false);
        }
    }

    @Override
    public final void handleAction(User user) {
        if (user != null) {
            String username = user.username;
            if (username != null) {
                // Locale.ROOT keeps lowercasing independent of the device language, so "JDoe"
                // becomes "jdoe" in all three places; a null user or username leaves all three
                // unchanged.
                String lowerCase = username.toLowerCase(Locale.ROOT);
                ((FirebaseEventLogger) this.logger).analytics.setUserId(lowerCase);
                ((FirebaseEventLogger) this.logger).setUserProperty("username", lowerCase);
                Singleton.logger.putValue("username", lowerCase);
            }
        }
    }

    @Override
    public final void setUser(Supplier supplier) {
        if (supplier != null) {
            String valueOf = String.valueOf(supplier.id);
            Locale locale = Locale.US;
            // The name must not be null or this throws; for id 42 and name "North Depot" the
            // stored values are "42" and "north depot".
            String lowerCase = supplier.name.toLowerCase(locale);
            ((FirebaseEventLogger) this.logger).setUserProperty("supplier_id", valueOf);
            ((FirebaseEventLogger) this.logger).setUserProperty("supplier_name", lowerCase);
            LogDispatcher firebaseLogger = Singleton.logger;
            firebaseLogger.putValue("supplier_id", valueOf);
            firebaseLogger.putValue("supplier_name", lowerCase);
        }
    }

    @Override
    public final void setConfig(Config config) {
        // Firebase attaches these values to the events logged after this call; the device UUID is
        // sent under the installation_id key.
        Bundle bundle = new Bundle();
        bundle.putString("version", config.version);
        bundle.putInt("versionCode", config.versionCode);
        bundle.putInt("sdkInt", config.sdkInt);
        bundle.putString("sdk", config.sdk);
        bundle.putString("deviceBrand", config.deviceBrand);
        bundle.putString("deviceMake", config.deviceMake);
        bundle.putString("deviceModel", config.deviceModel);
        bundle.putString("devicePlatform", VectorStrings.platformName(config.devicePlatform));
        bundle.putString("installation_id", config.deviceUuid);
        ((FirebaseEventLogger) this.logger).analytics.setDefaultEventParameters(bundle);
    }

    @Override
    public final void showScreen(int screen) {
        ExceptionHelper.checkValue("screen", screen);
        Bundle bundle = new Bundle();
        // Two events are logged per screen: a generic screen_view carrying screen_name, and one
        // named after the screen, so a screen name "home" also yields a "home_view" event with no
        // parameters.
        String screenName = VectorStrings.screenName(screen);
        bundle.putString("screen_name", screenName);
        Unit unit = Unit.INSTANCE;
        ((FirebaseEventLogger) this.logger).logEvent("screen_view", bundle);
        ((FirebaseEventLogger) this.logger).logEvent(screenName.concat("_view"), new Bundle());
    }

    @Override
    public final void trackEvent(Event event) {
        Bundle bundle = null;
        // Login events are always sent under the name "login", whatever event.name holds; every
        // other event keeps its own name.
        if (!(event instanceof LoginEvent)) {
            EventLogger eventLogger = this.logger;
            Map params = event.params;
            if (params != null) {
                // The params map is turned into Pair entries and spread into bundleOf; a null map
                // leaves the bundle null, so the event is logged with no parameters.
                Pair[] array = (Pair[]) ((Collection) MapsKt.toList(params)).toArray(new Pair[0]);
                bundle = BundleKt.bundleOf(Arrays.copyOf(array, array.length));
            }
            ((FirebaseEventLogger) eventLogger).logEvent(event.name, bundle);
            return;
        }
        EventLogger eventLogger2 = this.logger;
        Map params2 = event.params;
        if (params2 != null) {
            Pair[] array2 = (Pair[]) ((Collection) MapsKt.toList(params2)).toArray(new Pair[0]);
            bundle = BundleKt.bundleOf(Arrays.copyOf(array2, array2.length));
        }
        ((FirebaseEventLogger) eventLogger2).logEvent("login", bundle);
    }
}
