/*
 * Holds one BoxStatusMapper, checked non-null on construction and fixed afterwards.
 */
package app.scan2;

import app.compose.text.ComposeUtils;

public final class BoxMapper {
    public final BoxStatusMapper box;

    public BoxMapper(BoxStatusMapper boxMapper) {
        ComposeUtils.checkParameterNotNull("boxMapper", boxMapper);
        box = boxMapper;
    }
}
