/*
 * Allocator whose newInstance always throws UnsupportedOperationException with the requested class
 * in the message, for example "Cannot allocate class Foo".
 */
package app.invoke;

import com.google.gson.internal.UnsafeAllocator;

public final class UnallocatableInstantiator extends UnsafeAllocator {

    @Override
    public final Object newInstance(Class clazz) {
        throw new UnsupportedOperationException("Cannot allocate " + clazz);
    }
}
