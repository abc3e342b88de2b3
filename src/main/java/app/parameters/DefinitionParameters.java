package app.parameters;

import app.compose.text.ComposeUtils;
import reflect.ClassRef;

import collections.HubConfig;

import java.util.List;

public final class DefinitionParameters {
    public final List values;

    public DefinitionParameters(List values) {
        ComposeUtils.checkParameterNotNull("_values", values);
        this.values = values;
    }

    /**
     * Returns the first match in list order, so earlier values shadow later ones of the same type.
     * Returns null when nothing matches.
     */
    public final Object findFirst(ClassRef clazz) {
        ComposeUtils.checkParameterNotNull("clazz", clazz);

        for (Object value : (Iterable) this.values) {
            if (clazz.isInstance(value)) {
                return value;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        return "DefinitionParameters" + HubConfig.joinToString((Iterable) this.values);
    }
}
