/*
 * Three container kinds: loose load, pallet, drop trailer.
 */
package com.eldaza.partners.scan.model

enum class ContainerType {
    LOOSE_LOAD, PALLET, DROP_TRAILER
}
