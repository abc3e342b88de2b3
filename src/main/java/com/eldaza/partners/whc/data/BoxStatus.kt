/*
 * Names the four states a box can hold, the same constants the batch states use.
 */
package com.eldaza.partners.whc.data

enum class BoxStatus {
    PENDING,
    STAGED,
    SHIPPED,
    FAILED
}
