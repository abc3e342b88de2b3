/*
 * Accepts a Void argument and does nothing; holds no state.
 */
package app.jalroMex

internal object DropTrailerVoidLambda : (Void) -> Unit {
    override fun invoke(p1: Void) {
    }
}
