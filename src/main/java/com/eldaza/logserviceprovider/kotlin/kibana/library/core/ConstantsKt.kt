/*
 * Holds the default provider name as a compile-time string constant.
 */
@file:JvmName("ConstantsKt")

package com.eldaza.logserviceprovider.kotlin.kibana.library.core

const val DEFAULT_PROVIDER_NAME = "ExampleNativeAndroidAppLogger"
