/*
 * Holds one timestamp recording when expired entities were last cleared.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity

interface MetadataEntity {
    val id: Long
    val expiredEntitiesClearedTimestamp: Long
}
