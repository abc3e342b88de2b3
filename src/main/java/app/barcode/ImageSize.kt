package app.barcode

/**
 * The size of a camera frame as the preview shows it (after rotation), in pixels.
 */
data class ImageSize(var width: Int = 0, var height: Int = 0)
