/*
 * Decodes a Base64 string to text: bytes are decoded with flag 8, which is Base64.URL_SAFE, then
 * read as UTF-8.
 */
package app.ui.dialogs;

import android.util.Base64;

import app.compose.text.ComposeUtils;

import codec.StringDecoder;

import java.nio.charset.Charset;

public final class Base64StringDecoder implements StringDecoder {
    @Override
    public final String decodeBase64(String base64) {
        ComposeUtils.checkParameterNotNull("base64", base64);
        // URL-safe input uses - and _ in place of + and /; malformed input makes Base64.decode
        // throw IllegalArgumentException.
        byte[] decoded = Base64.decode(base64, 8);
        ComposeUtils.checkNotNullWithSuffix("it", decoded);
        Charset charset = Charset.forName("UTF-8");
        ComposeUtils.checkNotNullWithSuffix("forName(\"UTF-8\")", charset);
        return new String(decoded, charset);
    }
}
