/*
 * Holds the fully qualified name kotlin.suspend. When the class loads, it also builds a CallableId
 * for suspend in the built-ins package.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import names.CallableId;
import names.FqName;
import names.Name;

public abstract class SuspendNames {
    public static final FqName SUSPEND_FQ_NAME = new FqName("kotlin.suspend");

    static {
        new CallableId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Name.identifier("suspend"));
    }
}
