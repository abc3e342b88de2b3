/*
 * Holds one BoxStatusMapper2, checked non-null when constructed and unchangeable afterwards
 * because the field is final.
 */
package app.scan2;

import app.compose.text.ComposeUtils;

public final class BoxStatusMapper {
    public final BoxStatusMapper2 statusMapper;

    public BoxStatusMapper(BoxStatusMapper2 boxStatusMapper) {
        ComposeUtils.checkParameterNotNull("boxStatusMapper", boxStatusMapper);
        statusMapper = boxStatusMapper;
    }
}
