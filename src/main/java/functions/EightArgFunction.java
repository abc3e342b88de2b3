/*
 * Function type that takes seven objects and a Number and returns an object.
 */
package functions;

import kotlin.jvm.internal.FunctionBase;

public interface EightArgFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Number number);
}
