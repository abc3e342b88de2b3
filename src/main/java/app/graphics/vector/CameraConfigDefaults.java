/*
 * Static helpers that read a use case's camera config. Each one calls getConfig() again and passes
 * the work to that config: a key check, a visit, entries, keys and values. The others read an int
 * option, run a check on five ints, and merge two configs into a Bundle. No helper keeps state
 * between calls.
 */
package app.graphics.vector;

import support.Checks;

import java.util.Set;

import camerabase.Bundle;
import camerabase.Config;
import camerabase.ConfigBuilder;
import camerabase.ConfigKey;
import camerabase.EntryMode;
import camerabase.LinkPalletBarcodeUseCase;
import camerabase.Options;
import pipeline.OptionVisitor;

/**
 * The CameraX configuration helpers merged into VectorStrings (the camera library's config default
 * methods), kept apart from its app parts.
 */
public abstract class CameraConfigDefaults {
    public static boolean containsItem(LinkPalletBarcodeUseCase container, ConfigKey key) {
        return container.getConfig().contains(key);
    }

    public static void recordEntry(LinkPalletBarcodeUseCase container, OptionVisitor entry) {
        container.getConfig().visit(entry);
    }

    public static EntryMode getEntry(LinkPalletBarcodeUseCase container, ConfigKey key) {
        return container.getConfig().getEntry(key);
    }

    public static Set getKeys(LinkPalletBarcodeUseCase container, ConfigKey key) {
        return container.getConfig().getEntries(key);
    }

    public static int getIntOption(Options options) {
        // An absent option gives 0; a stored value that is not an Integer fails the cast with
        // ClassCastException.
        return (Integer) options.getOrDefault(Options.INT_OPTION, 0);
    }

    public static Set getAllKeys(LinkPalletBarcodeUseCase container) {
        return container.getConfig().keys();
    }

    public static Object getValue(LinkPalletBarcodeUseCase container, ConfigKey key) {
        return container.getConfig().get(key);
    }

    public static Object putValue(LinkPalletBarcodeUseCase container, ConfigKey key, Object value) {
        return container.getConfig().getOrDefault(key, value);
    }

    public static Object putEntry(LinkPalletBarcodeUseCase container, ConfigKey key, EntryMode entry) {
        return container.getConfig().getWith(key, entry);
    }

    public static void checkValues(int a, int b, int c, int d, int e) {
        Checks.check(a);
        Checks.check(b);
        Checks.check(c);
        Checks.check(d);
        Checks.check(e);
    }

    public static Bundle mergeBundles(Config base, Config overlay) {
        // Only when both are null does the result skip the builder and return Bundle.EMPTY.
        if (base == null && overlay == null) return Bundle.EMPTY;
        ConfigBuilder builder;
        // The overlay's entries are the starting point; with no overlay the builder starts empty.
        if (overlay != null) {
            builder = ConfigBuilder.copyOf(overlay);
        } else {
            builder = ConfigBuilder.create();
        }
        // Base's entries are put after the overlay copy, each with its own entry mode, so a key
        // found in both is put last from base.
        if (base != null) {
            // keys() is cast unchecked to Set<ConfigKey>, so a key of another type fails inside
            // the loop.
            for (ConfigKey key : (Set<ConfigKey>) base.keys()) {
                builder.put(key, base.getEntry(key), base.get(key));
            }
        }
        return Bundle.from(builder);
    }
}
