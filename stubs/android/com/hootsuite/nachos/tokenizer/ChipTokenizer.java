// Stand-in for com.hootsuite.nachos.tokenizer.ChipTokenizer of the nachos chips library (not on Maven Central).
package com.hootsuite.nachos.tokenizer;

import android.text.Spannable;

import com.hootsuite.nachos.chip.Chip;

import java.util.List;

public interface ChipTokenizer {
    /** Makes a chip of every whitespace-separated token of text that no chip covers yet. */
    void terminateAllTokens(Spannable text);

    /** The chip of text with data, as text spanned by that chip. */
    CharSequence terminateToken(CharSequence text, Object data);

    /** The chips of text, in text order. */
    List<Chip> findAllChips(CharSequence text);
}
