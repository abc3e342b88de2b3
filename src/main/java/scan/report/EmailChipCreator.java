/*
 * Builds the chips of the address field and flags those whose text is not an e-mail address. Both
 * createChip paths end in applyChipStyle: the one that copies an existing chip and the one that
 * makes a new chip from text. applyChipStyle fixes the layout values and, when EMAIL_PATTERN does
 * not match the whole text, sets a color resource as the background.
 */
package scan.report;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.batch3.ShipmentRepository;

import com.hootsuite.nachos.chip.ChipSpan;
import com.hootsuite.nachos.chip.ChipSpanChipCreator;

import app.compose.text.ComposeUtils;

import androidx.core.content.ContextCompat;

public final class EmailChipCreator extends ChipSpanChipCreator {

    /** Styles a chip and marks its background when the text is not a valid e-mail address. */
    public static void applyChipStyle(Context context, ChipSpan chip) {
        chip.iconVisible = false;
        // These layout values are applied to every chip, valid or not; only the background depends
        // on the match.
        chip.height = -1;
        chip.padding = 0;
        CharSequence text = chip.text;
        ComposeUtils.checkNotNullWithSuffix("chip.text", text);
        // matches() requires the whole text to fit the pattern, not just a part of it.
        if (!ShipmentRepository.EMAIL_PATTERN.matcher(text).matches()) {
            chip.backgroundColor = ContextCompat.getColor(context, 2131099775);
        }
    }

    @Override
    public final ChipSpan createChip(Context context, ChipSpan existingChip) {
        ComposeUtils.checkParameterNotNull("context", context);
        ComposeUtils.checkParameterNotNull("existingChip", existingChip);
        // The copy is styled again, so a copied chip is checked against the pattern once more.
        ChipSpan copy = super.createChip(context, existingChip);
        applyChipStyle(context, copy);
        return copy;
    }

    @Override
    public final ChipSpan createChip(Context context, CharSequence text, Object data) {
        ComposeUtils.checkParameterNotNull("context", context);
        ComposeUtils.checkParameterNotNull("text", text);
        // A drawable is attached only on this path and only for text that fails the pattern; valid
        // text gets none.
        Drawable drawable = !ShipmentRepository.EMAIL_PATTERN.matcher(text).matches()
                ? ContextCompat.getDrawable(context, 2131230866)
                : null;
        ChipSpan chip = new ChipSpan(context, text, drawable, data);
        applyChipStyle(context, chip);
        return chip;
    }
}
