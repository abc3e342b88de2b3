/*
 * Implements Task<Boolean> as a fixed state that holds a given exception but is never complete,
 * successful or canceled. Each listener registration returns the same instance without storing or
 * calling the listener, so code waiting on callbacks gets none. Only getException exposes the
 * wrapped exception, and each result getter returns false rather than throwing.
 */
package com.eldaza.logserviceprovider.android.crashlytics.task

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

import android.app.Activity

import java.util.concurrent.Executor

internal class CheckForUnsentReportsErrorTask(private val exception: Exception) : Task<Boolean>() {

    override fun getException(): Exception = exception

    override fun addOnFailureListener(listener: OnFailureListener): Task<Boolean> {
        // The listener is dropped here and in every other overload, whatever activity or executor
        // is given.
        return this
    }

    override fun addOnSuccessListener(listener: OnSuccessListener<in Boolean>): Task<Boolean> {
        return this
    }

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<Boolean> {
        return this
    }

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Boolean>): Task<Boolean> {
        return this
    }

    /**
     * Delegates to getResultOfType, which returns false for any requested type and throws nothing.
     */
    override fun <X : Throwable> getResult(c: Class<X>): Boolean {
        return getResultOfType(c)
    }

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<Boolean> {
        return this
    }

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in Boolean>): Task<Boolean> {
        return this
    }

    override fun getResult(): Boolean {
        return false
    }

    override fun isComplete(): Boolean {
        return false
    }

    override fun isSuccessful(): Boolean {
        return false
    }

    override fun isCanceled(): Boolean {
        return false
    }

    fun <X : Throwable> getResultOfType(errorType: Class<X>): Boolean {
        return false
    }

}
