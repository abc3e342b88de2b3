/*
 * Declares the conversion from an in-memory LogEventDbModel to the storage-side DataEntity form.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.dao.entity

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db.LogEventDbModel

interface EntityAdapter {
    fun adaptToDataEntity(logEventData: LogEventDbModel): DataEntity
}
