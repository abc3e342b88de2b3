package app.errors

import app.util.ActionTypeUtils
import com.apollographql.apollo3.exception.ApolloHttpException

/** A timeout, too many requests or a server error: sending the request again may succeed. */
fun Throwable.isRetryable(): Boolean = this is ApolloHttpException && ActionTypeUtils.isRetryableStatus(statusCode)
