package com.eldaza.logserviceprovider.android.crashlytics.task

import task.ComponentFactory
import task.OnSuccessListener
import task.Task

import android.app.Activity

import java.util.concurrent.Executor

/**
 * Stands for a failed check. It never reports complete, successful or canceled, every result
 * accessor yields false, and listener registration returns this without storing or calling the
 * listener.
 */
internal class CheckForUnsentReportsErrorTask(override val exception: Exception) : Task<Boolean>() {

    override fun addOnFailureListener(listener: ComponentFactory): Task<Boolean> {
        return this
    }

    override fun addOnSuccessListener(listener: OnSuccessListener<in Boolean>): Task<Boolean> {
        return this
    }

    fun addOnFailureListener(activity: Activity, listener: ComponentFactory): Task<Boolean> {
        return this
    }

    fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in Boolean>): Task<Boolean> {
        return this
    }

    /**
     * Delegates to getResultOfType, so this always returns false boxed as Any.
     */
    fun <X : Throwable?> getResult(c: Class<X>): Any {
        return getResultOfType(c)
    }

    override fun addOnFailureListener(executor: Executor, listener: ComponentFactory): Task<Boolean> {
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

    fun <X : Throwable?> getResultOfType(errorType: Class<X>): Boolean {
        return false
    }

}
