/*
 * Models one metadata row as an id plus a nullable millisecond time. Impl is a data class, so its
 * equality compares both values, and it prints them one per line.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight

public interface Log_metadata {
    public val id: Long

    public val lastTimeMillisQueuedLogsRemoved: Long?

    public data class Impl(
            public override val id: Long,
            public override val lastTimeMillisQueuedLogsRemoved: Long?
    ) : Log_metadata {
        override fun toString(): String = """
      |Log_metadata.Impl [
      |  id: ${id}
      |  lastTimeMillisQueuedLogsRemoved: ${lastTimeMillisQueuedLogsRemoved}
      |]
      """.trimMargin()
    }
}
