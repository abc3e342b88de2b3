/*
 * Function type that takes three objects and returns an object.
 */
package functions;

import kotlin.jvm.internal.FunctionBase;

public interface ThreeArgFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
