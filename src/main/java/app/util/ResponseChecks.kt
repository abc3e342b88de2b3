package app.util

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

/** Throws when the server answered with GraphQL errors; their messages go with the exception. */
fun ApolloResponse<*>.checkErrors() {
    if (hasErrors()) throw ApolloException(errors!!.joinToString { it.message })
}

/** The same check under the names other callers use. */
object ResponseUtils {
    fun checkResponse(response: ApolloResponse<*>) = response.checkErrors()
}

object ResponseChecker {
    fun check(response: ApolloResponse<*>) = response.checkErrors()
}
