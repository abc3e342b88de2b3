/*
 * Lets callers create the database and get its schema from ProviderDb::class without naming the
 * internal ProviderDbImpl.
 */
@file:JvmName("ProviderDbImplKt")

package com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.extensionssqldelight

import com.squareup.sqldelight.db.SqlDriver
import com.eldaza.logserviceprovider.kotlin.kibana.extension.sqldelight.ProviderDb
import kotlin.reflect.KClass

public fun KClass<ProviderDb>.newInstance(driver: SqlDriver): ProviderDb = ProviderDbImpl(driver)

public val KClass<ProviderDb>.schema: SqlDriver.Schema
  get() = ProviderDbImpl.Schema
