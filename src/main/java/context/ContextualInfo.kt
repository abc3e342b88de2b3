package context

/**
 * What a log record or event is about: the internal error source, or for an ordinary log call the
 * tag it came from (see [LogEntry]).
 */
open class ContextualInfo(val errorSource: Any) {

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as ContextualInfo).errorSource == errorSource

    override fun hashCode(): Int = errorSource.hashCode()

    override fun toString(): String = "${javaClass.simpleName}($errorSource)"
}
