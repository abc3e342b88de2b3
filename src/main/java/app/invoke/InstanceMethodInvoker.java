/*
 * Creates objects by reflectively calling a stored instance method on a stored target, passing the
 * requested class as the only argument.
 */
package app.invoke;

import app.util.Instantiator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceMethodInvoker extends Instantiator {

    public final Method method;

    public final Object target;

    public InstanceMethodInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object newInstance(Class clazz) throws IllegalAccessException,
            InvocationTargetException {
        // The check runs first, so the method is reached only when the check returns normally.
        Instantiator.checkInstantiable(clazz);
        return this.method.invoke(this.target, clazz);
    }
}
