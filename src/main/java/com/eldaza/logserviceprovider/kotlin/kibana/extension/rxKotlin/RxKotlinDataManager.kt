package com.eldaza.logserviceprovider.kotlin.kibana.extension.rxKotlin

/**
 * The key and value form one pair. Changing either one changes the tag that providers record under
 * this key.
 */
private const val LOG_FRAMEWORK_TAG_KEY = "log_framework_provider"
private const val LOG_FRAMEWORK_TAG_VALUE = "Kibana Log Service Provider"
private const val LOG_TAG = "ProviderDataManager"
private const val UNABLE_TO_UPDATE_OR_INSERT_EVENT_MESSAGE = "Unable to update/insert the event."
private const val UNABLE_TO_CLEAR_QUEUE_MESSAGE = "Unable to clear the queue"
private const val UNABLE_TO_REMOVE_STALE_LOGS_MESSAGE = "Unable to remove stale logs"
