/*
 * Builds a MetadataEntity from the timestamp of the last expired-entity clearing.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity

interface MetadataFactory {
    fun create(expiredEntitiesClearedTimestamp: Long): MetadataEntity
}
