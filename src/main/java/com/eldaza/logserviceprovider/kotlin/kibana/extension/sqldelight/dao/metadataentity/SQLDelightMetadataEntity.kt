/*
 * Holds a metadata row's id and the time expired entities were last cleared; both default to 0,
 * and NO_METADATA_ENTITY is that all-default instance.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.metadataentity

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntity

data class SQLDelightMetadataEntity(
    override val id: Long = 0,
    override val expiredEntitiesClearedTimestamp: Long = 0
) : MetadataEntity {
    companion object {
        val NO_METADATA_ENTITY = SQLDelightMetadataEntity()
    }
}
