/*
 * Builds tables that map enum ordinals to case numbers starting at 1, in the form switch
 * statements over these enums use. Tables are built for ProtoModality, Modality, ProtoVisibility,
 * ProtoClassKind, an IntEnumHelper group, ProtoVariance, ProtoProjection and Variance. Only the
 * ProtoModality and ProtoClassKind tables are stored in public fields.
 */
package app.metadata;

import descriptors.Modality;

import enums.IntEnumHelper;

import proto.ProtoClassKind;
import proto.ProtoModality;
import proto.ProtoProjection;
import proto.ProtoVariance;
import proto.ProtoVisibility;

import types.Variance;

public abstract class EnumSwitchMappings {
    public static final int[] protoModalityMapping;
    public static final int[] classKindMapping;

    // Ordinal-to-branch tables for switches over these enums.
    static {
        // Each array is sized from its enum's values() length, so every ordinal is in range. A
        // slot that is never set stays 0 and matches no numbered case.
        int[] protoModalities = new int[ProtoModality.values().length];
        protoModalities[0] = 1;
        protoModalities[1] = 2;
        protoModalities[2] = 3;
        protoModalities[3] = 4;
        protoModalityMapping = protoModalities;
        // This mapping is not in ordinal order: ordinal 1 gets case 4, and ordinals 2 and 3 get
        // cases 2 and 3.
        int[] modalities = new int[Modality.values().length];
        modalities[0] = 1;
        modalities[2] = 2;
        modalities[3] = 3;
        modalities[1] = 4;
        // Ordinal 4 gets case 3, ordinals 2 and 3 get cases 4 and 5, and ordinal 5 gets case 6.
        int[] visibilities = new int[ProtoVisibility.values().length];
        visibilities[0] = 1;
        visibilities[1] = 2;
        visibilities[4] = 3;
        visibilities[2] = 4;
        visibilities[3] = 5;
        visibilities[5] = 6;
        int[] classKinds = new int[ProtoClassKind.values().length];
        classKinds[0] = 1;
        classKinds[1] = 2;
        classKinds[2] = 3;
        classKinds[3] = 4;
        classKinds[4] = 5;
        classKinds[5] = 6;
        classKinds[6] = 7;
        classKindMapping = classKinds;
        int[] intEnumEntries = new int[IntEnumHelper.values(6).length];
        intEnumEntries[0] = 1;
        intEnumEntries[1] = 2;
        intEnumEntries[2] = 3;
        intEnumEntries[3] = 4;
        intEnumEntries[4] = 5;
        intEnumEntries[5] = 6;
        int[] protoVariances = new int[ProtoVariance.values().length];
        protoVariances[0] = 1;
        protoVariances[1] = 2;
        protoVariances[2] = 3;
        int[] projections = new int[ProtoProjection.values().length];
        projections[0] = 1;
        projections[1] = 2;
        projections[2] = 3;
        projections[3] = 4;
        // Ordinal 0 gets the last case, 3, after ordinals 1 and 2 get 1 and 2.
        int[] variances = new int[Variance.values().length];
        variances[1] = 1;
        variances[2] = 2;
        variances[0] = 3;
    }
}
