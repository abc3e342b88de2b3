package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * One upstream collection shared by every collector: started with the first collector, stopped
 * when the last one leaves.
 */
fun <T> Flow<T>.toShared(): Flow<T> = shareIn(CoroutineScope(Dispatchers.Default), SharingStarted.WhileSubscribed())
