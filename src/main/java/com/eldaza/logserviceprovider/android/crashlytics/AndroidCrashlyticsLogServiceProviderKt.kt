/*
 * Holds the provider's initialization error text and the format that is matched against
 * FirebaseApp duplicate-name exception messages.
 */
@file:JvmName("AndroidCrashlyticsLogServiceProviderKt")

package com.eldaza.logserviceprovider.android.crashlytics

const val INITIALIZATION_ERROR_MESSAGE = "Caught when initializing the app with Firebase."
const val INITIALIZATION_EXCEPTION_MESSAGE = "FirebaseApp name %s already exists!"
