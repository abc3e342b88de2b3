/*
 * Holds two lookups over primitive types: primitiveToArray, keyed by PrimitiveType, and
 * arrayToPrimitive, from array type back to primitive type.
 */
package app.builtins;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveTypeMaps {
    public final Map primitiveToArray;
    public final Map arrayToPrimitive;

    public PrimitiveTypeMaps(EnumMap enumMap, HashMap map, HashMap map2) {
        this.primitiveToArray = enumMap;
        this.arrayToPrimitive = map2;
    }
}
