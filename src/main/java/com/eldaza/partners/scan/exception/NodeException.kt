/*
 * Keeps server code and message, joined as "code: message" text.
 */
package com.eldaza.partners.scan.exception

class NodeException(val code: String, val serverMessage: String) : Exception("$code: $serverMessage")
