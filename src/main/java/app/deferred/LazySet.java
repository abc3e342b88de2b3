/*
 * Lazily built set of provided values. On the first get, the pending providers are resolved into a
 * concurrent set and the pending set is dropped; every get returns a read-only view of that same
 * set.
 */
package app.deferred;

import com.google.firebase.inject.Provider;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySet implements Provider {
    public volatile Set values;
    public volatile Set pending;

    public final synchronized void drainPending() {
        // Requires values already created and pending not null; each provider's get is called once
        // here and its result is added.
        for (final Provider prov : (Set<Provider>) this.pending) {
            this.values.add(prov.get());
        }
        this.pending = null;
    }

    @Override
    public final Object get() {
        Set result;
        if (this.values == null) {
            // Re-check under the lock so the set is created and filled only once.
            synchronized (this) {
                result = this.values;
                if (result == null) {
                    // The values field must be assigned before drainPending, because that method
                    // adds directly into this.values.
                    this.values = result = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    this.drainPending();
                }
            }
        }
        return Collections.unmodifiableSet(this.values);
    }
}
