/*
 * Stores the metadata record; select returns null when none exists.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.metadataentity

interface MetadataEntityDao<Entity : MetadataEntity> {
    fun select(): Entity?
    fun insert(entity: Entity)
    fun delete(entity: Entity)
}
