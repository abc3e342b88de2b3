package com.eldaza.logserviceprovider.android.crashlytics

import android.content.Context
import com.google.firebase.FirebaseOptions
import app.collections.ItemSet as CriteriaFilter
import app.collections.ItemSetImpl as DefaultCriteriaFilter
import app.observer.DefaultObserver
import app.observer.ErrorObserver

/**
 * LoggerConfig class to store the required params to use
 * the provider. This includes context and app name params
 * that are required for the provider to use Firebase. The required params
 * can be found in the concrete implementation [AndroidCrashlyticsLogServiceProvider].
 *
 * @property context Android Context
 * @property criteriaFilter passed in to criteria filter to be set
 * @property internalErrorObserver to be notified within [CriteriaFilterController]
 */
data class LoggerConfig(
    val context: Context,
    val firebaseOptions: FirebaseOptions? = null,
    val appName: String,
    val criteriaFilter: CriteriaFilter? = DefaultCriteriaFilter(),
    val internalErrorObserver: ErrorObserver? = DefaultObserver(0)
)
