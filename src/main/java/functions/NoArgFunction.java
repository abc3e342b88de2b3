package functions;

import base.FunctionBase;

/**
 * Function of no arguments that returns an untyped Object.
 */
public interface NoArgFunction extends FunctionBase {
    Object invoke();
}
