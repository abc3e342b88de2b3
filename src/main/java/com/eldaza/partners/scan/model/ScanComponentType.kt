/*
 * Two scan input sources: data wedge and camera.
 */
package com.eldaza.partners.scan.model

enum class ScanComponentType {
    DATA_WEDGE,
    CAMERA
}
