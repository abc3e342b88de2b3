/*
 * Function type that takes one object and returns an object.
 */
package functions;

import kotlin.jvm.internal.FunctionBase;

public interface OneArgFunction extends FunctionBase {
    Object invoke(Object obj);
}
