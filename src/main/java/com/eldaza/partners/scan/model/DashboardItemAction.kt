/*
 * Eight actions a dashboard item offers, resubmit through rename.
 */
package com.eldaza.partners.scan.model

enum class DashboardItemAction {
    RESUBMIT, SCAN_MORE, DETAILS, PALLET, TRAILER, SHIP, REPORT, RENAME
}
