/*
 * Four scan info kinds: batch, box, pallet, drop trailer.
 */
package com.eldaza.partners.scan.model

enum class ScanInfoItemInfoType {
    BATCH,
    BOX,
    PALLET,
    DROP_TRAILER
}
