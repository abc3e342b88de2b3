package com.eldaza.logserviceprovider.android.crashlytics.internal

/**
 * Representation of Android's Log priority, printed as its short label.
 */
sealed class LogPriority(private val label: String) {
    /**
     * Prints only the short label, so Verbose formats as "V" and WhatATerribleFailure as "WTF".
     */
    override fun toString(): String = label

    object Verbose : LogPriority("V")
    object Information : LogPriority("I")
    object Debug : LogPriority("D")
    object Warning : LogPriority("W")
    object Error : LogPriority("E")
    object WhatATerribleFailure : LogPriority("WTF")
}
