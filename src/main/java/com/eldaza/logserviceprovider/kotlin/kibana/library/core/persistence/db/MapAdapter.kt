/*
 * Converts a string-to-string map to a byte array and back using Java object serialization.
 * Neither direction throws on failure: each caught exception is reported to the injected
 * ErrorObserver as a KibanaProviderError with a source naming the direction, and the method
 * returns null. Null input returns null without reporting anything.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.persistence.db

import context.ContextualInfo

import app.observer.ErrorObserver

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaInternalErrorSource
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.error.KibanaProviderError
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.ext.closeQuietly

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OptionalDataException
import java.io.StreamCorruptedException

private const val LOG_TAG = "MapAdapter"

/**
 * Errors are pushed to internalErrorObserver through onNext rather than thrown to callers.
 */
class MapAdapter(private val internalErrorObserver: ErrorObserver) {

    /**
     * Wraps a serialization failure with the map-to-bytes error source, using an empty message
     * when the exception has none.
     */
    private fun emitErrorForAdaptingMapToByteArray(e: Exception) {
        val contextualInfo: ContextualInfo = ContextualInfo(KibanaInternalErrorSource.ErrorAdaptingMapToByteArray)
        val errMsg = e.message ?: ""
        internalErrorObserver.onNext(KibanaProviderError(contextualInfo, errMsg, LOG_TAG, e))
    }

    /**
     * Same as the serialization helper, but tagged with the bytes-to-map error source.
     */
    private fun emitErrorForAdaptingArrayToMap(e: Exception) {
        val contextualInfo = ContextualInfo(KibanaInternalErrorSource.ErrorAdaptingArrayToMap)
        val errMsg = e.message ?: ""
        internalErrorObserver.onNext(KibanaProviderError(contextualInfo, errMsg, LOG_TAG, e))
    }

    fun adaptToByteArray(input: Map<String, String>?): ByteArray? {
        if (input == null) {
            return null
        }

        // Declared outside the try as nullable so the finally block can close it even if
        // construction fails.
        var objectOutputStream: ObjectOutputStream? = null
        return try {
            val bo = ByteArrayOutputStream()
            objectOutputStream = ObjectOutputStream(BufferedOutputStream(bo))
            // writeUnshared writes the map as a new object rather than as a back-reference to one
            // written earlier on this stream.
            objectOutputStream.writeUnshared(input)
            // The BufferedOutputStream holds bytes until flushed; without this, toByteArray could
            // return an incomplete stream.
            objectOutputStream.flush()
            bo.toByteArray()
        } catch (e: ClassNotFoundException) {
            emitErrorForAdaptingMapToByteArray(e)
            null
        } catch (e: StreamCorruptedException) {
            emitErrorForAdaptingMapToByteArray(e)
            null
        } catch (e: OptionalDataException) {
            emitErrorForAdaptingMapToByteArray(e)
            null
        } catch (e: IOException) {
            emitErrorForAdaptingMapToByteArray(e)
            null
        } finally {
            // Closing happens after the bytes have already been copied out of the
            // ByteArrayOutputStream.
            objectOutputStream.closeQuietly()
        }
    }

    fun adaptToMap(input: ByteArray?): Map<String, String>? {
        if (input == null) {
            return null
        }

        // Nullable so the finally block can close the stream even when the ObjectInputStream
        // constructor fails on a bad stream header.
        var inputStream: ObjectInputStream? = null
        return try {
            inputStream = ObjectInputStream(BufferedInputStream(input.inputStream()))
            val marshalledData = inputStream.readObject()
            // Anything that deserializes but is not a Map is reported and yields null.
            if (marshalledData is Map<*, *>) {
                try {
                    // Because generic types are erased, this cast checks only that the object is a
                    // Map; key and value types are not verified here.
                    marshalledData as Map<String, String>
                } catch (e: ClassCastException) {
                    emitErrorForAdaptingArrayToMap(e)
                    null
                }
            } else {
                // This report carries an empty message and no exception, since no exception was
                // raised.
                internalErrorObserver.onNext(
                    KibanaProviderError(ContextualInfo(KibanaInternalErrorSource.ErrorIncorrectTypeWhenAdaptingArrayToMap), ""))
                null
            }
        } catch (e: ClassNotFoundException) {
            emitErrorForAdaptingArrayToMap(e)
            null
        } catch (e: StreamCorruptedException) {
            emitErrorForAdaptingArrayToMap(e)
            null
        } catch (e: OptionalDataException) {
            emitErrorForAdaptingArrayToMap(e)
            null
        } catch (e: IOException) {
            emitErrorForAdaptingArrayToMap(e)
            null
        } finally {
            // Runs on both success and failure paths, after readObject has produced its result.
            inputStream.closeQuietly()
        }
    }
}
