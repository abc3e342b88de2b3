/*
 * Names six error causes, covering network, authorization, invalid or duplicate barcodes, and
 * unknown failures.
 */
package com.eldaza.partners.whc.data.error

enum class ErrorStatus {
    NETWORK,
    UNAUTHORIZED,
    INVALID_BARCODE,
    DUPLICATE_BARCODE,
    UNKNOWN,
    UNAUTHORIZED_PO_OPERATION
}
