/*
 * Function type that takes eight objects and a trailing Number and returns an object.
 */
package functions;

import kotlin.jvm.internal.FunctionBase;

public interface NineArgFunction extends FunctionBase {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Number number);
}
