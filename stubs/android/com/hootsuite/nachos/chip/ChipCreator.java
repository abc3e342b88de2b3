// Stand-in for com.hootsuite.nachos.chip.ChipCreator of the nachos chips library (not on Maven Central).
package com.hootsuite.nachos.chip;

import android.content.Context;

public interface ChipCreator<C extends Chip> {
    C createChip(Context context, CharSequence text, Object data);

    C createChip(Context context, C existingChip);
}
