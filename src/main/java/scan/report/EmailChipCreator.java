package scan.report;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.batch3.ShipmentRepository;

import app.chips.Chip;
import app.chips.ChipBase;

import app.compose.text.ComposeUtils;

import app.resources.ColorResolver;
import app.resources.DrawableResolver;

import app.scan2.ViewUtils;

/**
 * Builds and copies e-mail chips, marking text that fails EMAIL_PATTERN.
 */
public final class EmailChipCreator extends ViewUtils {

    /** Styles a chip and marks its background when the text is not a valid e-mail address. */
    public static void applyChipStyle(Context context, Chip chip) {
        chip.iconVisible = false;
        chip.height = -1;
        chip.padding = 0;
        CharSequence text = chip.text;
        // Throws if the chip has no text.
        ComposeUtils.checkNotNullWithSuffix("chip.text", text);
        if (!ShipmentRepository.EMAIL_PATTERN.matcher(text).matches()) {
            chip.backgroundColor = ColorResolver.resolve(context, 2131099775);
        }
    }

    @Override
    public final Chip copyOfBase(Context context, ChipBase existingChip) {
        return copyOf(context, (Chip) existingChip);
    }

    @Override
    public final Chip copyOf(Context context, Chip existingChip) {
        ComposeUtils.checkParameterNotNull("context", context);
        ComposeUtils.checkParameterNotNull("existingChip", existingChip);
        // Styling is reapplied to copies, so the invalid-address marking follows the copied chip.
        Chip copy = super.copyOf(context, existingChip);
        applyChipStyle(context, copy);
        return copy;
    }

    @Override
    public final Chip createDrawable(Context context, String text, Object data) {
        ComposeUtils.checkParameterNotNull("context", context);
        ComposeUtils.checkParameterNotNull("text", text);
        // Invalid text also gets a drawable; valid text gets none. The text is matched again in
        // applyChipStyle.
        Drawable drawable = !ShipmentRepository.EMAIL_PATTERN.matcher(text).matches()
                ? DrawableResolver.resolve(context, 2131230866)
                : null;
        Chip chip = new Chip(context, text, drawable, data);
        applyChipStyle(context, chip);
        return chip;
    }

    @Override
    public final Chip createDrawableWrapper(Context context, String text, Object data) {
        // Same chip as createDrawable.
        return createDrawable(context, text, data);
    }
}
