/*
 * Holds instance factories keyed by string. Each registry is identified by a random session key
 * that equality and hashing use. A route's key comes from its bean definition's primary type,
 * qualifier and scope qualifier, and a route may not replace a key that is already taken.
 */
package app.navigation

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.definition.indexKey

class NavigationRegistry(
    val enabled: Boolean
) {
    /**
     * A random value for each instance, and equals and hashCode compare only this key.
     */
    val sessionKey: String = UUID.randomUUID().toString()
    /**
     * This is a set, so adding the same factory twice keeps a single entry.
     */
    val observers = HashSet<SingleInstanceFactory<*>>()
    val factories = HashMap<String, InstanceFactory<*>>()
    val pendingKeys = HashSet<String>()
    val history = ArrayList<Any>()

    fun registerRoute(route: InstanceFactory<*>) {
        val key = route.beanDefinition.let { indexKey(it.primaryType, it.qualifier, it.scopeQualifier) }
        registerFactory(key, route, false)
    }

    fun addObserver(observer: SingleInstanceFactory<*>) {
        observers.add(observer)
    }

    fun registerFactory(mapping: String, factory: InstanceFactory<*>, allowOverride: Boolean) {
        // Without override permission, a taken key fails with DefinitionOverrideException before the write;
        // registerRoute always passes false.
        if (!allowOverride && factories.containsKey(mapping)) {
            throw DefinitionOverrideException("Already existing definition for ${factory.beanDefinition} at $mapping")
        }
        factories[mapping] = factory
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so a subclass instance never equals a base
        // instance.
        if (other?.javaClass != javaClass) return false
        return sessionKey == (other as NavigationRegistry).sessionKey
    }

    override fun hashCode(): Int {
        return sessionKey.hashCode()
    }
}
