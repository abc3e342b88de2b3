/*
 * Function type that takes four objects and returns an object.
 */
package functions;

import kotlin.jvm.internal.FunctionBase;

public interface FourArgFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
