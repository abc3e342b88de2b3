/*
 * Exception subclass that carries only a message, named for invalid navigation.
 */
package com.eldaza.partners.scan.presentation.infrastructure

class InvalidNavigationException(message: String) : Exception(message)
