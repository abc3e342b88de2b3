/*
 * Names four stage kinds: box scan, batch label scan, licence plate input and batch complete.
 */
package com.eldaza.partners.whc.data

enum class StageType {
    SCAN_BOX,
    SCAN_BATCH_LABEL,
    INPUT_LICENCE_PLATE,
    BATCH_COMPLETE
}
