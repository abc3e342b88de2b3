/*
 * An exception carrying a message and an optional cause, nested inside an otherwise empty holder
 * class.
 */
package com.eldaza.partners.scan.app.auth

class AuthConfiguration {
    class InvalidConfigurationException : Exception {
        constructor(message: String?) : super(message)
        constructor(message: String?, cause: Throwable?) : super(message, cause)
    }
}
