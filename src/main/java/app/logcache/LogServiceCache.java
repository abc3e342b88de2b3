/*
 * Wraps a SegmentedCache of lists keyed by ContextualInfo, bounded by size and by write age as set
 * in a CacheConfig. put and get catch every Throwable and report it to the error observer as an
 * InternalErrorEvent, so it never escapes; a failed lookup gives the caller null. Every key passed
 * to put is also remembered in an insertion-ordered set.
 */
package app.logcache;

import app.cache.CacheSettings;
import app.cache.ManualCache;
import app.cache.SegmentedCache;
import app.compose.text.ComposeUtils;
import app.config.CacheConfig;
import app.context.ContextualInfo;
import app.diagnostics.InternalErrorEvent;
import app.errors.ErrorObserver;
import app.events.LogCategory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LogServiceCache {
    public final ManualCache cache;
    public ErrorObserver errorObserver;
    public final ContextualInfo logKey;
    public final LinkedHashSet keys;

    public LogServiceCache(CacheConfig cacheConfig, ErrorObserver errorObserver) {
        ComposeUtils.checkParameterNotNull("internalErrorObserver", errorObserver);
        this.errorObserver = errorObserver;
        CacheSettings settings = new CacheSettings();
        // -1 marks a setting as unset, and both settings are reset here before being filled from
        // the config.
        settings.maximumSize = -1L;
        settings.expireAfterWriteNanos = -1L;
        long maximumSize = cacheConfig.maximumSize;
        // A size of zero passes this check, while a negative size fails before any cache is built.
        if (maximumSize < 0) {
            throw new IllegalArgumentException("maximum size must not be negative");
        }
        settings.maximumSize = maximumSize;
        long currentExpireAfterWrite = settings.expireAfterWriteNanos;
        if (!(currentExpireAfterWrite == -1)) {
            StringBuilder sb = new StringBuilder("expireAfterWrite was already set to ");
            sb.append(currentExpireAfterWrite);
            sb.append("");
            throw new IllegalStateException(sb.toString());
        }
        long duration = cacheConfig.expireAfterWrite;
        TimeUnit timeUnit = cacheConfig.timeUnit;
        if (duration < 0) {
            throw new IllegalArgumentException("duration cannot be negative: " + duration + " " + timeUnit);
        }
        // Converted to nanoseconds, e.g. expireAfterWrite 5 with MINUTES gives 300,000,000,000.
        settings.expireAfterWriteNanos = timeUnit.toNanos(duration);
        this.cache = new ManualCache(new SegmentedCache(settings));
        this.logKey = new ContextualInfo(LogCategory.secondary);
        this.keys = new LinkedHashSet();
    }

    public final void reportError(String str, Throwable th) {
        this.errorObserver.onNext(new InternalErrorEvent(this.logKey, str, "StoreLogServiceProviderCache", th));
    }

    public final void put(ContextualInfo contextualInfo, ArrayList arrayList) {
        try {
            // The key is recorded before the cache write, so it stays in keys even when the write
            // throws.
            this.keys.add(contextualInfo);
            ((SegmentedCache) this.cache.backingCache).put(contextualInfo, arrayList);
        } catch (NoSuchMethodError e) {
            reportError("Caught when adding to the cache.", e);
        } catch (Throwable th) {
            reportError("Caught when adding to the cache.", th);
        }
    }

    public final List get(ContextualInfo contextualInfo) {
        // Stays null if the lookup throws; the error is then reported and null is returned.
        List list = null;
        try {
            SegmentedCache segmentedCache = (SegmentedCache) this.cache.backingCache;
            // The key's hash picks the segment and is passed along with the key for the lookup
            // inside it.
            int hash = segmentedCache.hash(contextualInfo);
            list = (List) segmentedCache.segmentFor(hash).get(hash, contextualInfo);
        } catch (NullPointerException e) {
            reportError("CaffeineCache::get The key is null.", e);
        } catch (Throwable th) {
            StringBuilder sb = new StringBuilder("Caught when getting the object for key: ");
            sb.append(contextualInfo);
            reportError(sb.toString(), th);
        }
        return list;
    }
}
