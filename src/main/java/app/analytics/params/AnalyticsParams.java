/*
 * Holds a HashMap of parameters; the Set constructor expects ProviderHolder elements and stores
 * their providers under the BundleMapper class key.
 */
package app.analytics.params;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class AnalyticsParams {
    public final HashMap params;

    public AnalyticsParams() {
        this.params = new HashMap();
    }

    public AnalyticsParams(Set set) {
        this();
        Iterator it = set.iterator();

        while (it.hasNext()) {
            ProviderHolder holder = (ProviderHolder) it.next();

            params.put(BundleMapper.class, holder.provider);
        }
    }
}
