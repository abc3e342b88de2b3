package context

/**
 * What a log record or event is about: the internal error source, or for an ordinary log call the
 * tag it came from (see [LogEntry]).
 */
open class ContextualInfo(val errorSource: Any) {

    override fun toString(): String = "${javaClass.simpleName}($errorSource)"
}
