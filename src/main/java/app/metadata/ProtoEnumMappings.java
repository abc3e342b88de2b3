/*
 * Builds ordinal-to-case tables, with cases starting at 1, for ProtoMemberKind and ProtoVisibility
 * and publishes them as memberKindMapping and visibilityMapping.
 */
package app.metadata;

import enums.IntEnumHelper;

import proto.ProtoMemberKind;
import proto.ProtoVisibility;

public abstract class ProtoEnumMappings {
    public static final int[] memberKindMapping;
    public static final int[] visibilityMapping;

    // Ordinal-to-branch tables for switches over these enums.
    static {
        int[] memberKinds = new int[ProtoMemberKind.values().length];
        memberKinds[0] = 1;
        memberKinds[1] = 2;
        memberKinds[2] = 3;
        memberKinds[3] = 4;
        memberKindMapping = memberKinds;
        int[] intEnumEntries = new int[IntEnumHelper.values(4).length];
        intEnumEntries[0] = 1;
        intEnumEntries[1] = 2;
        intEnumEntries[2] = 3;
        intEnumEntries[3] = 4;
        int[] visibilities = new int[ProtoVisibility.values().length];
        // This is not in ordinal order: ordinal 4 gets case 3, ordinals 2 and 3 get cases 4 and 5,
        // and ordinal 5 gets case 6.
        visibilities[0] = 1;
        visibilities[1] = 2;
        visibilities[4] = 3;
        visibilities[2] = 4;
        visibilities[3] = 5;
        visibilities[5] = 6;
        visibilityMapping = visibilities;
    }
}
