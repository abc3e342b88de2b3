// Stand-in for com.hootsuite.nachos.tokenizer.SpanChipTokenizer of the nachos chips library
// (not on Maven Central): chips are spans of chipClass made by a ChipCreator.
package com.hootsuite.nachos.tokenizer;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;

import com.hootsuite.nachos.chip.Chip;
import com.hootsuite.nachos.chip.ChipCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpanChipTokenizer<C extends Chip> implements ChipTokenizer {
    private final Context context;
    private final ChipCreator<C> chipCreator;
    private final Class<C> chipClass;

    public SpanChipTokenizer(Context context, ChipCreator<C> chipCreator, Class<C> chipClass) {
        this.context = context;
        this.chipCreator = chipCreator;
        this.chipClass = chipClass;
    }

    @Override
    public void terminateAllTokens(Spannable text) {
        // From the end backwards, so the positions still to visit stay valid.
        int end = text.length();
        while (end > 0) {
            int start = end;
            while (start > 0 && !Character.isWhitespace(text.charAt(start - 1)) && chipAt(text, start - 1) == null) {
                start--;
            }
            if (start < end) {
                text.setSpan(chipCreator.createChip(context, text.subSequence(start, end).toString(), null), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                end = start;
            } else {
                C chip = chipAt(text, end - 1);
                end = chip != null ? text.getSpanStart(chip) : end - 1;
            }
        }
    }

    @Override
    public CharSequence terminateToken(CharSequence text, Object data) {
        // This stub spans exactly the given text with one chip, while the library's
        // SpanChipTokenizer trims the text first and surrounds the chip with separator characters.
        SpannableString chipText = new SpannableString(text);
        chipText.setSpan(chipCreator.createChip(context, text, data), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return chipText;
    }

    @Override
    public List<Chip> findAllChips(CharSequence text) {
        if (!(text instanceof Spanned)) {
            return new ArrayList<>();
        }
        Spanned spanned = (Spanned) text;
        C[] chips = spanned.getSpans(0, text.length(), chipClass);
        Arrays.sort(chips, (a, b) -> spanned.getSpanStart(a) - spanned.getSpanStart(b));
        return new ArrayList<>(Arrays.asList(chips));
    }

    private C chipAt(Spanned text, int index) {
        C[] chips = text.getSpans(index, index + 1, chipClass);
        return chips.length > 0 ? chips[0] : null;
    }
}
