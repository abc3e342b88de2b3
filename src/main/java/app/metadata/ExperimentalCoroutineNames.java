/*
 * Holds the fully qualified name of the experimental coroutines Continuation type.
 */
package app.metadata;

import names.FqName;

public abstract class ExperimentalCoroutineNames {
    public static final FqName CONTINUATION_EXPERIMENTAL_FQ_NAME = new FqName("kotlin.coroutines.experimental.Continuation");
}
