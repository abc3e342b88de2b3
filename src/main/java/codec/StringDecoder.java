package codec;

/**
 * Turns an encoded text back into a string.
 */
public interface StringDecoder {
    String decodeBase64(String base64);
}
