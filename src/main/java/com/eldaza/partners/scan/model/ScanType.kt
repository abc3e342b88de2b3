/*
 * Two scan types, serialized by kotlinx using their constant names.
 */
package com.eldaza.partners.scan.model

import kotlinx.serialization.Serializable

@Serializable
enum class ScanType {
    BOX, PALLET
}
