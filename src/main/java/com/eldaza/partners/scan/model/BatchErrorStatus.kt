/*
 * Six batch error kinds, from network to duplicate barcode.
 */
package com.eldaza.partners.scan.model

enum class `BatchError$Status` {
    NETWORK,
    UNKNOWN,
    UNAUTHORIZED,
    INVALID_BARCODE,
    DUPLICATE_BARCODE,
    UNAUTHORIZED_PO_OPERATION,
}
