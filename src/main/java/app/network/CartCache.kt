package app.network

import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.eldaza.partners.scan.exception.NodeException
import java.io.IOException

/** The error code stored with a failed upload: the server's code, NETWORK, UNAUTHORIZED or UNKNOWN. */
class CartCache {
    fun toErrorCode(throwable: Throwable): String = when (throwable) {
        is NodeException -> throwable.code
        is ApolloHttpException -> if (throwable.statusCode == 401) "UNAUTHORIZED" else "NETWORK"
        is ApolloNetworkException, is IOException -> "NETWORK"
        else -> "UNKNOWN"
    }

    fun errorCode(throwable: Throwable): String = toErrorCode(throwable)
}
