package app.time

/**
 * The current time for the code that stamps batches, boxes and errors.
 */
class TimeProvider {
    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun nowSeconds(): Long = currentTimeMillis() / 1000

    fun now(): Long = nowSeconds()

    fun currentTimeSeconds(): Long = nowSeconds()
}
