/*
 * Four date buckets, ordered from today back to older.
 */
package com.eldaza.partners.scan.model

enum class DashboardModelDateGroup {
    TODAY,
    YESTERDAY,
    EARLIER_THIS_WEEK,
    OLDER
}
