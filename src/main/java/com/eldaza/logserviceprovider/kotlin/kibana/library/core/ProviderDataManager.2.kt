package com.eldaza.logserviceprovider.kotlin.kibana.library.core

import java.util.concurrent.TimeUnit

const val DEFAULT_SEND_INTERVAL_IN_MILLIS: Long = 30000L // 30 seconds
const val DEFAULT_MAX_EVENTS_TO_SEND = 15L
private const val CLEAR_QUEUE_DELAY = 0L
@JvmField
internal val TIME_IN_MILLIS_TO_CHECK_FOR_NON_DISPATCHED_LOGS =
        TimeUnit.DAYS.toMillis(1L) // 1 day
val MAX_AGE_TO_CACHE_NON_DISPATCHED_LOGS_IN_MILLIS =
        TimeUnit.DAYS.toMillis(1L) // 1 day
const val DELAY_CANCEL_QUEUE_TIMER_IN_MILLIS = 60000L // 1 minute
