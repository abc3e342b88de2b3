package com.eldaza.partners.scan.model

enum class BatchErrorStatus {
    NETWORK,
    UNKNOWN,
    UNAUTHORIZED,
    INVALID_BARCODE,
    DUPLICATE_BARCODE,
    UNAUTHORIZED_PO_OPERATION,
}
