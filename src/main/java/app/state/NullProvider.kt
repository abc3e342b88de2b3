/*
 * A factory that returns null on every call, with one shared instance.
 */
package app.state

public class NullProvider(
    key: Int
) : () -> Any? {

    override fun invoke(): Any? = null

    public companion object {
        @JvmField
        public val nullFactory: NullProvider = NullProvider(0)
    }
}
