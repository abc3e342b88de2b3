/*
 * Blends two packed ARGB colors by a fraction f. Each channel is unpacked, and the RGB values are
 * raised to the 2.2 power before they go through k_2.k. The result is then raised by 1/2.2 and
 * packed back into one int, while alpha goes through k_2.k unchanged.
 */
package animation;

import android.animation.TypeEvaluator;

import com.google.protobuf.k_2;

public abstract class ColorEvaluator implements TypeEvaluator {
    // Blends two ARGB colors, interpolating the RGB channels in linear (gamma 2.2) space.
    public static Integer interpolateColor(float f, Integer num, Integer num2) {
        // Each channel is isolated with a shift and a 0xFF mask, then scaled to 0..1 and raised to
        // 2.2. For example, a channel value of 128 becomes about 0.502 and then about 0.22.
        float pow = (float) Math.pow(((num.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((num.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((num.intValue() & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((num2.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((num2.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float k = k_2.k(pow5, pow2, f, pow2);
        float pow6 = (float) Math.pow((num2.intValue() & 255) / 255.0f, 2.2d);
        // The exponent 0.4545... is 1/2.2 and undoes the earlier power for red, green and blue.
        // Each result is multiplied by 255, rounded, and shifted back to bits 24 (alpha), 16, 8
        // and 0.
        return Integer.valueOf(Math.round(255.0f * k_2.k(((num2.intValue() >> 24) & 255) / 255.0f, ((num.intValue() >> 24) & 255) / 255.0f, f, ((num.intValue() >> 24) & 255) / 255.0f)) << 24 | (Math.round(((float) Math.pow(k_2.k(pow4, pow, f, pow), 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow(k, 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow(k_2.k(pow6, pow3, f, pow3), 0.45454545454545453d)) * 255.0f));
    }
}
