/*
 * Function type that takes two objects and returns an object.
 */
package functions;

import kotlin.jvm.internal.FunctionBase;

public interface TwoArgFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
