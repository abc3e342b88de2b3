/*
 * Creates objects by reflectively calling a stored method with no receiver, passing the requested
 * class and Object.class as its two arguments.
 */
package app.invoke;

import app.util.Instantiator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticClassMethodInvoker extends Instantiator {

    public final Method method;

    public StaticClassMethodInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class clazz) throws IllegalAccessException,
            InvocationTargetException {
        Instantiator.checkInstantiable(clazz);
        // The null receiver means the method must be static for Method.invoke to call it.
        return this.method.invoke(null, clazz, Object.class);
    }
}
