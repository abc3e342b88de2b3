/*
 * At class load, builds an ordered set holding the Z8.b_2.k result for each of six listed C_2
 * constants, and a separate default from C_2.g.
 */
package app.types;

import kotlin.collections.CollectionsKt;

import J8.C_2;

import Z8.c_2;

import java.util.LinkedHashSet;

public abstract class SupportedTypes {
    public static final LinkedHashSet supportedTypes;
    public static final Z8.b_2 defaultType;

    static {
        Iterable var2 = (Iterable) CollectionsKt.listOf(new c_2[]{C_2.a, C_2.h, C_2.i, C_2.c, C_2.d, C_2.f});

        // LinkedHashSet keeps the listed order and drops any equal results from k.
        LinkedHashSet destination = new LinkedHashSet();
        for (Object element : var2) {
            c_2 type = (c_2) element;
            Z8.b_2 object = Z8.b_2.k(type);
            destination.add(object);
        }
        supportedTypes = destination;
        defaultType = Z8.b_2.k(C_2.g);
    }
}
