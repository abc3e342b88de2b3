// Stand-in for com.hootsuite.nachos.chip.ChipSpanChipCreator of the nachos chips library (not on Maven Central).
package com.hootsuite.nachos.chip;

import android.content.Context;

public class ChipSpanChipCreator implements ChipCreator<ChipSpan> {
    @Override
    public ChipSpan createChip(Context context, CharSequence text, Object data) {
        return new ChipSpan(context, text, null, data);
    }

    @Override
    public ChipSpan createChip(Context context, ChipSpan existingChip) {
        return new ChipSpan(context, existingChip);
    }
}
