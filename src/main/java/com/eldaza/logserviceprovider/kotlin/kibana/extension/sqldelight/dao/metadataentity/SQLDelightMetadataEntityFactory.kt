/*
 * Implements MetadataFactory by building a SQLDelightMetadataEntity from only the given timestamp.
 * The id keeps its default of 0, which the DAO's insert does not write.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.dao.metadataentity

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataEntity
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity.MetadataFactory

class SQLDelightMetadataEntityFactory : MetadataFactory {
    override fun create(expiredEntitiesClearedTimestamp: Long): MetadataEntity {
        return SQLDelightMetadataEntity(expiredEntitiesClearedTimestamp = expiredEntitiesClearedTimestamp)
    }
}
