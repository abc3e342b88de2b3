/*
 * Function object over a KotlinBuiltIns whose kind decides what invoke builds. Kind 0 gives a list
 * of four package entries from the built-ins module. Any other kind walks every PrimitiveType to
 * pair each primitive's type with its array type, returning the pairings as PrimitiveTypeMaps. Any
 * missing name or type aborts with an exception, so the result is either complete or not produced
 * at all.
 */
package app.builtins;

import B8.M_2;

import Z8.f_2;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;

import q9.H_2;

public final class BuiltInsMappings implements m8.a_2 {
    /**
     * 0 selects the package list; every other value selects the primitive/array maps.
     */
    public final int kind;
    public final KotlinBuiltIns builtIns;

    public BuiltInsMappings(KotlinBuiltIns kotlinBuiltIns, int i) {
        this.kind = i;
        this.builtIns = kotlinBuiltIns;
    }

    @Override
    public final Object invoke() {
        KotlinBuiltIns kotlinBuiltIns = this.builtIns;
        switch (this.kind) {
            case 0:
                // Order is fixed: built-ins root, collections, ranges, annotation, each fetched
                // through the module's N.
                M_2[] packages = new M_2[4];
                packages[0] = kotlinBuiltIns.getBuiltInsModule().N(StandardNames.BUILT_INS_PACKAGE_FQ_NAME);
                packages[1] = kotlinBuiltIns.getBuiltInsModule().N(StandardNames.COLLECTIONS_PACKAGE_FQ_NAME);
                packages[2] = kotlinBuiltIns.getBuiltInsModule().N(StandardNames.RANGES_PACKAGE_FQ_NAME);
                packages[3] = kotlinBuiltIns.getBuiltInsModule().N(StandardNames.ANNOTATION_PACKAGE_FQ_NAME);
                return Arrays.asList(packages);
            default:
                EnumMap enumMap = new EnumMap(PrimitiveType.class);
                HashMap map = new HashMap();
                HashMap map2 = new HashMap();
                for (PrimitiveType primitiveType : PrimitiveType.values()) {
                    String typeName = primitiveType.getTypeName().b();
                    f_2 moduleName = KotlinBuiltIns.BUILTINS_MODULE_NAME;
                    if (typeName == null) {
                        kotlinBuiltIns.getClass();
                        KotlinBuiltIns.a(46);
                        throw null;
                    }
                    // Primitive and array types are resolved the same way, through e(name).e() on
                    // the built-ins instance.
                    H_2 primitiveKotlinType = kotlinBuiltIns.e(typeName).e();
                    if (primitiveKotlinType == null) {
                        KotlinBuiltIns.a(47);
                        throw null;
                    }
                    String arrayTypeName = primitiveType.getArrayTypeName().b();
                    if (arrayTypeName == null) {
                        KotlinBuiltIns.a(46);
                        throw null;
                    }
                    H_2 arrayKotlinType = kotlinBuiltIns.e(arrayTypeName).e();
                    if (arrayKotlinType == null) {
                        KotlinBuiltIns.a(47);
                        throw null;
                    }
                    // Three views of one pairing: enum to array type, primitive type to array
                    // type, and array type back to primitive type.
                    enumMap.put(primitiveType, arrayKotlinType);
                    map.put(primitiveKotlinType, arrayKotlinType);
                    map2.put(arrayKotlinType, primitiveKotlinType);
                }
                return new PrimitiveTypeMaps(enumMap, map, map2);
        }
    }
}
