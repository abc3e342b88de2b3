package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.requests

import app.config.HostSetting
import okhttp3.OkHttpClient
import com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.adapter.FutureCallAdapterFactory
import com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.adapter.GsonFutureSerializer
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Future
import com.google.gson.TypeAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Factory class to handle creation of Kibana ApiRequest
 */
class ApiRequestsFactory {

    /**
     * Creates the Retrofit proxy for [KibanaApiRequests].
     */
    @Suppress("UNCHECKED_CAST")
    fun createRetrofit(baseUrl: String, client: OkHttpClient): ApiRequests {
        // Gson instance with the Future serializer registered
        val fieldNamingPolicy = FieldNamingPolicy.IDENTITY
        val factories = ArrayList<Any>()
        val hierarchyFactories = ArrayList<Any>()
        val serializer = GsonFutureSerializer()
        val futureType = TypeToken.get(Future::class.java)
        factories.add(TreeTypeAdapter.newFactoryWithMatchRawType(futureType, serializer))
        // A second factory is added only when the serializer also implements TypeAdapter, so one
        // serializer can fill both roles.
        if ((serializer as Any) is TypeAdapter<*>) {
            val typeAdapterType = TypeToken.get(Future::class.java)
            val typeAdapter = serializer as TypeAdapter<Future<*>>
            factories.add(TypeAdapters.newFactory(typeAdapterType, typeAdapter))
        }
        // GsonBuilder reverses the factories it is given, so they are handed over in the reverse of
        // the order in which they were added. Hierarchy factories follow, also reversed.
        val gsonBuilder = GsonBuilder().setFieldNamingPolicy(fieldNamingPolicy)
        Collections.reverse(factories)
        factories.forEach { gsonBuilder.registerTypeAdapterFactory(it as TypeAdapterFactory) }
        Collections.reverse(hierarchyFactories)
        hierarchyFactories.forEach { gsonBuilder.registerTypeAdapterFactory(it as TypeAdapterFactory) }
        val gson = gsonBuilder.create()

        // Retrofit setup: the host may be pointed elsewhere by HostSetting, and the base URL must end in /.
        val factory = FutureCallAdapterFactory.create()
        // Fails at build time with a clear message instead of adding a null adapter factory.
        Objects.requireNonNull(factory, "factory == null")
        val retrofit = Retrofit.Builder()
            .baseUrl(HostSetting.url(baseUrl))
            .client(client)
            .addCallAdapterFactory(factory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        // Validate the service interface before creating the proxy
        val service = KibanaApiRequests::class.java
        if (!service.isInterface) {
            throw IllegalArgumentException("API declarations must be interfaces.")
        }
        // Breadth-first walk over the service and all its super-interfaces. Any generic interface
        // is rejected, and the message names the root service when the generic one is inherited.
        val deque = ArrayDeque<Class<*>>(1)
        deque.add(service)
        while (!deque.isEmpty()) {
            val candidate = deque.removeFirst()
            if (candidate.typeParameters.size != 0) {
                val builder = StringBuilder("Type parameters are unsupported on ")
                builder.append(candidate.name)
                if (candidate != service) {
                    builder.append(" which is an interface of ")
                    builder.append(service.name)
                }
                throw IllegalArgumentException(builder.toString())
            }
            Collections.addAll(deque, *candidate.interfaces)
        }
        return retrofit.create(service)
    }
}
