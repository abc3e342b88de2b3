/*
 * Passes image bytes to a BarhopperV3 instance for the ML Kit barcode scanner binder interface,
 * registered under the IBarcodeScanner descriptor handed to the superclass. The constructor copies
 * settings from its options argument into a RecognitionOptions that every detect call reuses.
 * detect needs barhopper to be assigned first and chooses how to hand the buffer over.
 * createDateTime turns a calendar proto plus regex-extracted text into an i_2.
 */
package vision.barcode;

import app.scan.proto.CalendarDateTime;
import app.scan.proto.RecognitionResult;

import checks.Preconditions;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w_2;
import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BarcodeScannerImpl extends w_2 {

    public static final int[] moduleSizes = { 5, 7, 7, 7, 5, 5 };
    public static final double[][] ratioTable = {
            { 0.075, 1.0 },
            { 0.1, 1.0 },
            { 0.125, 1.0},
            { 0.2, 2.0 },
            { 0.2, 0.5 },
            { 0.15, 1.0 },
            { 0.2, 1.0 },
            { 0.25, 1.0 },
            { 0.35, 2.0 },
            { 0.35, 0.5 },
            { 0.35, 3.0 },
            { 0.35, 0.3333 },
            { 0.3, 1.0 },
            { 0.4, 1.0 },
            { 0.5, 1.0 },
            { 0.5, 2.0 },
            { 0.5, 0.5 },
            { 0.5, 3.0 },
            { 0.5, 0.3333 },
            { 0.6, 1.0 },
            { 0.8, 1.0 },
            { 1.0, 1.0 },
            { 0.65, 2.0 },
            { 0.65, 0.5 },
            { 0.65, 3.0 },
            { 0.65, 0.3333 },
            { 1.0, 1.0 },
            { 0.8, 2.0 },
            { 0.8, 0.5 },
            { 0.8, 3.0 },
            { 0.8, 0.3333 },
            { 1.0, 1.0 },
            { 0.95, 2.0 },
            { 0.95, 0.5 },
            { 0.95, 3.0 },
            { 0.95, 0.3333 }
    };

    public final Context context;
    public BarhopperV3 barhopper;
    public final RecognitionOptions options;

    public BarcodeScannerImpl(Context context, v_2 options) {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
        this.options = new RecognitionOptions();
        this.context = context;
        this.options.a(options.W);
    }

    /**
     * Returns null when either the calendar proto or the input text is null. Otherwise the third
     * argument is compiled as a regular expression on every call and searched for anywhere in the
     * text with find, not matched against the whole text. Its first capturing group becomes the
     * text argument: for example, pattern id=(\w+) on a id=xy b gives xy, and no match gives null.
     * A pattern with no group throws when it matches.
     */
    public static i_2 createDateTime(CalendarDateTime detectedBarcode, String pdf417Uri, String pdf417UriPrefix) {
        i_2 barcode = null;
        if (detectedBarcode != null && pdf417Uri != null) {
            Pattern pattern = Pattern.compile(pdf417UriPrefix);
            Matcher matcher = pattern.matcher(pdf417Uri);
            // The raw text is the first group of the pattern, if it matches
            i_2 created = new i_2(detectedBarcode.getYear(), detectedBarcode.getMonth(), detectedBarcode.getDay(),
                    detectedBarcode.getHours(), detectedBarcode.getMinutes(), detectedBarcode.getSeconds(),
                    detectedBarcode.getIsUtc(),
                    matcher.find() ? matcher.group(1) : null);
            return created;
        } else {
            return barcode;
        }
    }

    public final RecognitionResult detect(ByteBuffer buffer, B_2 imageInfo) {
        BarhopperV3 scanner = this.barhopper;
        // Both checks throw before any work is done if barhopper was never assigned or buffer is
        // null.
        Preconditions.checkNotNull(scanner);
        Preconditions.checkNotNull(buffer);
        RecognitionOptions recognitionOptions = this.options;
        RecognitionResult result;
        if (buffer.isDirect()) {
            result = scanner.j(imageInfo.X, imageInfo.Y, buffer, recognitionOptions);
        } else if (buffer.hasArray() && buffer.arrayOffset() == 0) {
            result = scanner.l(imageInfo.X, imageInfo.Y, buffer.array(), recognitionOptions);
        } else {
            // Copy the remaining bytes when there is no usable backing array
            byte[] bytes = new byte[buffer.remaining()];
            // Reading advances buffer's position to its limit, so the caller's buffer looks
            // consumed afterwards.
            buffer.get(bytes);
            result = scanner.l(imageInfo.X, imageInfo.Y, bytes, recognitionOptions);
        }

        return result;
    }
}
