package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.requests

import Aa.i_2
import T9.C_2
import com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.adapter.FutureCallAdapterFactory
import com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.adapter.GsonFutureSerializer
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Future
import json.n_2
import json.u_2
import o2.q_2
import app.invoke.h_2
import p5.o_2
import p5.r_2
import za.F_2
import za.T_2
import za.Y
import za.Z
import za.g_2

/**
 * Factory class to handle creation of Kibana ApiRequest
 */
class ApiRequestsFactory {

    /**
     * Creates the Retrofit proxy for [KibanaApiRequests].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> createRetrofit(baseUrl: String, client: C_2): ApiRequests {
        // Gson instance with the Future serializer registered
        val excluder = h_2.Y
        val fieldNamingPolicy = m5.h_2.IDENTITY
        val factories = ArrayList<Any>()
        val hierarchyFactories = ArrayList<Any>()
        val serializer = GsonFutureSerializer()
        val futureType = s5.a_2(Future::class.java)
        val rawType = futureType.a
        val matchRawType = futureType.b == rawType
        factories.add(o_2(serializer, futureType, matchRawType))
        // A second factory is added only when the serializer also implements u_2, so one
        // serializer can fill both roles.
        if ((serializer as Any) is u_2) {
            val typeAdapterType = s5.a_2(Future::class.java)
            val typeAdapter = serializer as u_2
            factories.add(r_2(typeAdapterType, typeAdapter, 2))
        }
        val size = factories.size
        val capacity = hierarchyFactories.size + size + 3
        val allFactories = ArrayList<Any>(capacity)
        allFactories.addAll(factories)
        // The factory list is reversed, so it holds the reverse of the order in which factories
        // were added. Hierarchy factories follow it, also reversed.
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<Any>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        val gson = n_2(excluder, fieldNamingPolicy, HashMap(), 1, allFactories as List<Nothing>)

        // Retrofit setup
        val platform = T_2.c
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<za.i_2>()
        val httpUrl = q_2.l(baseUrl)
        val pathSegments = httpUrl.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
        }
        callAdapterFactories.add(i_2())
        val factory = FutureCallAdapterFactory.create()
        // Fails at build time with a clear message instead of adding a null adapter factory.
        Objects.requireNonNull(factory, "factory == null")
        callAdapterFactories.add(factory)
        converterFactories.add(Ba.a_2(gson))
        val callbackExecutor = platform.a()
        val allCallAdapterFactories = ArrayList<za.i_2>(callAdapterFactories)
        val defaultCallAdapterFactory = za.t_2(callbackExecutor)
        // A value of 1 adds one extra call adapter before the default one and one extra converter
        // after Gson. The converter list capacity counts it.
        val java8Count = if (platform.a) 1 else 0
        allCallAdapterFactories.addAll(
            if (java8Count != 0) Arrays.asList<za.i_2>(za.o_2.a, defaultCallAdapterFactory)
            else Collections.singletonList<za.i_2>(defaultCallAdapterFactory)
        )
        val allConverterFactories = ArrayList<Any>(converterFactories.size + 1 + java8Count)
        val builtInConverters = g_2()
        builtInConverters.a = true
        // Built-in converters go first, ahead of the Gson converter.
        allConverterFactories.add(builtInConverters)
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(
            if (java8Count != 0) Collections.singletonList<Any>(F_2.a) else Collections.emptyList<Any>()
        )
        val converters = Collections.unmodifiableList(allConverterFactories)
        val adapters = Collections.unmodifiableList(allCallAdapterFactories)
        val retrofit = Z(client, httpUrl, converters as List<Nothing>, adapters, false)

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
        if (retrofit.f) {
            val currentPlatform = T_2.c
            for (method in service.declaredMethods) {
                // Static methods are skipped, and default methods are skipped when platform.a is
                // set.
                if ((!currentPlatform.a || !method.isDefault) && !Modifier.isStatic(method.modifiers)) {
                    retrofit.b(method)
                }
            }
        }
        return Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service), Y(retrofit)) as ApiRequests
    }
}
