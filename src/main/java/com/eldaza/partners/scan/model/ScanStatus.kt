/*
 * Scan outcomes, each with a severity from 1 to 7 that does not follow declaration order, plus
 * predicates for grouping, editing, retrying and state checks.
 */
package com.eldaza.partners.scan.model

enum class ScanStatus(val severity: Int) {
    IN_PROGRESS(1),
    SUCCESS(4),
    INFO(5),
    WARN(3),
    ACTION_REQUIRED(2),
    SHIPPED(6),
    CONTAINER_INFO(7);

    /**
     * True for SUCCESS alone.
     */
    val shouldGroup: Boolean
        get() = this.equals(SUCCESS)

    /**
     * Each when lists every constant with no else, so adding a constant fails to compile until all
     * four are updated; SHIPPED, CONTAINER_INFO and IN_PROGRESS are never editable.
     */
    fun isEditable() = when (this) {
        SHIPPED -> false
        CONTAINER_INFO -> false
        IN_PROGRESS -> false
        SUCCESS -> true
        INFO -> true
        WARN -> true
        ACTION_REQUIRED -> true
    }

    fun isRetryable() = when (this) {
        ACTION_REQUIRED -> true
        CONTAINER_INFO -> false
        IN_PROGRESS -> false
        SUCCESS -> false
        SHIPPED -> false
        WARN -> false
        INFO -> false
    }

    fun inProgress() = when (this) {
        ACTION_REQUIRED -> false
        CONTAINER_INFO -> false
        IN_PROGRESS -> true
        SUCCESS -> false
        SHIPPED -> false
        WARN -> false
        INFO -> false
    }

    fun inActionRequired() = when (this) {
        ACTION_REQUIRED -> true
        CONTAINER_INFO -> false
        IN_PROGRESS -> false
        SUCCESS -> false
        SHIPPED -> false
        WARN -> false
        INFO -> false
    }
}
