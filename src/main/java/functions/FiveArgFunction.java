/*
 * Function type that takes four objects and a Serializable and returns an object.
 */
package functions;

import kotlin.jvm.internal.FunctionBase;

import java.io.Serializable;

public interface FiveArgFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable);
}
