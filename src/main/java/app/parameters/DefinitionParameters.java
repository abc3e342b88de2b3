/*
 * Wraps a list of values and returns the first one that is an instance of a requested Kotlin
 * class, or null when none matches; toString prints the values after the class name.
 */
package app.parameters;

import app.compose.text.ComposeUtils;
import kotlin.reflect.KClass;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DefinitionParameters {
    public final List values;

    public DefinitionParameters(List values) {
        ComposeUtils.checkParameterNotNull("_values", values);
        this.values = values;
    }

    public final Object findFirst(KClass clazz) {
        ComposeUtils.checkParameterNotNull("clazz", clazz);

        // The search runs in list order, so when two values match, the earlier one wins.
        for (Object value : (Iterable) this.values) {
            if (clazz.isInstance(value)) {
                return value;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        // The list prints in bracketed form, for example "DefinitionParameters[a, b]".
        return "DefinitionParameters" + CollectionsKt.toList((Iterable) this.values);
    }
}
