package provider;

import extras.ProviderContext;

public interface Factory {
    /**
     * Returns a Factory for modelClass, built using extras.
     */
    Factory create(Class modelClass, ProviderContext extras);
}
