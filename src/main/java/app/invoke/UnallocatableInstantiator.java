package app.invoke;

import app.util.Instantiator;

/**
 * Never creates anything: every call throws, naming the requested class.
 */
public final class UnallocatableInstantiator extends Instantiator {

    @Override
    public final Object newInstance(Class clazz) {
        throw new UnsupportedOperationException("Cannot allocate " + clazz);
    }
}
