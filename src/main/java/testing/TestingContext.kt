package testing

/**
 * Tells views whether they run under a test, where endless animations are not started.
 */
interface TestingContext {
    val isTesting: Boolean
}
