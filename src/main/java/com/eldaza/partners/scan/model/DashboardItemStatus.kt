/*
 * Seven dashboard item states, including partial staged and shipped.
 */
package com.eldaza.partners.scan.model

enum class DashboardItemStatus {
    PENDING,
    ERROR,
    WARNING,
    STAGED,
    PARTIALLY_STAGED,
    SHIPPED,
    PARTIALLY_SHIPPED
}
