/*
 * Names the four states a batch can hold: pending, staged, shipped or failed.
 */
package com.eldaza.partners.whc.data

enum class BatchStatus {
    PENDING,
    STAGED,
    SHIPPED,
    FAILED
}
