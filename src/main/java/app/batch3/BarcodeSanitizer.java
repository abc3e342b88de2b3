/*
 * Cleans a scanned barcode in two regex passes. The first pass deletes every U+001D group
 * separator character, and the second deletes every curly brace; all other characters are returned
 * in their original order.
 */
package app.batch3;

import app.compose.text.ComposeUtils;

import java.util.regex.Pattern;

public final class BarcodeSanitizer {
    public String sanitizeBarcode(String barcode) {
        ComposeUtils.checkNotNullParameter("barcode", barcode);
        // Removes group separator characters, then curly braces; 66 = CASE_INSENSITIVE | UNICODE_CASE
        Pattern pattern = Pattern.compile("\\u001D", 66);
        ComposeUtils.checkNotNullWithSuffix("compile(pattern, ensureUnicodeCase(option.value))", pattern);
        String group = pattern.matcher(barcode).replaceAll("");
        ComposeUtils.checkNotNullWithSuffix("nativePattern.matcher(in\u2026).replaceAll(replacement)", group);
        // The character class matches both braces, so "{AB}12" becomes "AB12". This second pass
        // runs on the output of the first.
        Pattern pattern2 = Pattern.compile("[{}]");
        ComposeUtils.checkNotNullWithSuffix("compile(pattern)", pattern2);
        String group2 = pattern2.matcher(group).replaceAll("");
        ComposeUtils.checkNotNullWithSuffix("nativePattern.matcher(in\u2026).replaceAll(replacement)", group2);
        return group2;
    }
}
