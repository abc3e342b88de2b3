/*
 * Function type that takes no arguments and returns an object.
 */
package functions;

import kotlin.jvm.internal.FunctionBase;

public interface NoArgFunction extends FunctionBase {
    Object invoke();
}
