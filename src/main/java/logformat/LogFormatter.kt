package logformat

import app.filter.criteria.CriteriaFilterController
import app.observer.ErrorObserver
import context.ContextualInfo
import logging.InternalErrorEvent
import logtime.TimeStamper
import java.util.concurrent.ConcurrentHashMap

/**
 * Caches, per contextual info, the providers whose criteria filters let it through. An entry lives
 * for one unit of the time stamper; a failing lookup is reported to the observer and finds none.
 */
class LogFormatter(private val timeStamper: TimeStamper, private val internalErrorObserver: ErrorObserver) {

    private val entries = ConcurrentHashMap<ContextualInfo, Pair<Long, List<CriteriaFilterController>>>()

    fun providersFor(
        contextualInfo: ContextualInfo,
        lookup: () -> List<CriteriaFilterController>
    ): List<CriteriaFilterController> {
        val now = timeStamper.now()
        entries[contextualInfo]?.let { (stamp, providers) -> if (now - stamp < 1) return providers }
        return try {
            // Empty results are looked up again on every event.
            lookup().also { if (it.isNotEmpty()) entries[contextualInfo] = now to it }
        } catch (e: RuntimeException) {
            internalErrorObserver.onNext(
                InternalErrorEvent(contextualInfo, "The providers could not be retrieved. $e", "LogFormatter", e)
            )
            emptyList()
        }
    }

    fun clear() = entries.clear()
}
