/*
 * Names three container outcomes: pending, success or failed, with no staged or shipped state.
 */
package com.eldaza.partners.whc.data

enum class ContainerStatus {
    PENDING,
    SUCCESS,
    FAILED
}
