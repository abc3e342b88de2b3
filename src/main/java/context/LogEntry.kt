package context

/**
 * The contextual info of an ordinary log call, keyed by its tag. Providers let it through without
 * checking their criteria filters while they accept data without contextual info.
 */
class LogEntry(tag: String) : ContextualInfo(tag)
