/*
 * Marks each dashboard row as an item or a section.
 */
package com.eldaza.partners.scan.model

enum class DashboardModelType {
    ITEM,
    SECTION
}
