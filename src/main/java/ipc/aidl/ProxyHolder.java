/*
 * Holds one shared ApiFeature and a one-element array that contains that same instance.
 */
package ipc.aidl;

import features.ApiFeature;

public abstract class ProxyHolder {
    public static final ApiFeature EMPTY_PROXY =  new ApiFeature();
    public static final ApiFeature [] PROXY_ARRAY = {ProxyHolder.EMPTY_PROXY};
}
