package app.boxes

/**
 * The server's boxes (implemented by BoxOrderSource over the GATEWAY ApolloClient).
 */
interface BoxApiRepository {
    /** Ships the remote boxes [ids] (shipBoxes); the ids the server reports as shipped. */
    suspend fun shipContainers(ids: List<String>): List<String>

    /** Removes the remote boxes [ids] (removeBoxes); the ids the server reports as removed. */
    suspend fun deleteBoxes(ids: List<String>): List<String>
}
