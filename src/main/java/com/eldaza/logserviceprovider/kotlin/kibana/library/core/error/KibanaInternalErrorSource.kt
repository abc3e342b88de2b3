/*
 * Lists the internal failure points that a log can be filed under, each one a singleton subtype of
 * LogCategoryBase.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.error

import app.events.LogCategoryBase

/**
 * Because the class is sealed, a when over these sources can be exhaustive without an else branch;
 * internal keeps it out of sight beyond its module.
 */
internal sealed class KibanaInternalErrorSource : LogCategoryBase() {
    /**
     * Each source is an object, so there is one shared instance per kind, and it carries no data
     * about a particular failure.
     */
    object ErrorAdaptingLogDbModel : KibanaInternalErrorSource()
    object ErrorAdaptingMapToByteArray : KibanaInternalErrorSource()
    object ErrorAdaptingArrayToMap : KibanaInternalErrorSource()
    object ErrorIncorrectTypeWhenAdaptingArrayToMap : KibanaInternalErrorSource()
    object ErrorUnableToUpdateOrInsertEvent : KibanaInternalErrorSource()
    object ErrorUnableToRemoveStaleLogs : KibanaInternalErrorSource()
    object ErrorGettingDataFromDB : KibanaInternalErrorSource()
    object ErrorDeletingDataFromDB : KibanaInternalErrorSource()
    object ErrorMigratingDBTables : KibanaInternalErrorSource()
    object ErrorAdaptingCursor : KibanaInternalErrorSource()
    object ErrorSchedulingTimer : KibanaInternalErrorSource()
}
