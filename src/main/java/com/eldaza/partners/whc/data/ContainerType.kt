/*
 * Names the three kinds of container: loose load, pallet or drop trailer.
 */
package com.eldaza.partners.whc.data

enum class ContainerType {
    LOOSE_LOAD,
    PALLET,
    DROP_TRAILER
}
