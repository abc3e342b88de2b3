/*
 * Creates objects by reflectively calling a stored static method with the requested class and an
 * int fixed at construction.
 */
package app.invoke;

import app.util.Instantiator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticIntMethodInvoker extends Instantiator {

    public final Method method;

    public final int arg;

    public StaticIntMethodInvoker(int arg, Method method) {
        this.method = method;
        this.arg = arg;
    }

    @Override
    public final Object newInstance(Class clazz) throws IllegalAccessException,
            InvocationTargetException {
        Instantiator.checkInstantiable(clazz);
        // arg is boxed to Integer for Method.invoke, which unboxes it again for an int parameter.
        return this.method.invoke(null, clazz, this.arg);
    }
}
