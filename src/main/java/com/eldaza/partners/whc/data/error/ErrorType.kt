/*
 * Sorts errors into two kinds: warnings and those marked action required.
 */
package com.eldaza.partners.whc.data.error

enum class ErrorType {
    WARNING,
    ACTION_REQUIRED
}
