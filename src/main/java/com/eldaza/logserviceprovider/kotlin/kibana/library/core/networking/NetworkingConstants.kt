package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking

/**
 * Transaction id used for logger
 */
internal const val TXID = "TXID"

/**
 * Transaction id header that is used to pass key at header in API calls
 */
internal const val TXID_HEADER = "X-PARENT-TXID"

/**
 * Defined JSON parsing error message to improve search with JSON parsing errors
 */
const val JSON_PARSING_ERROR = "JSON PARSING ERROR"
