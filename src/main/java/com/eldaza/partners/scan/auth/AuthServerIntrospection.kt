/*
 * Holds an auth server's published endpoint metadata for kotlinx.serialization; property names
 * match the JSON keys and, having no defaults, all of them are required.
 */
package com.eldaza.partners.scan.auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthServerIntrospection(
    val issuer: String,
    val authorization_endpoint: String,
    val token_endpoint: String,
    val introspection_endpoint: String,
    val userinfo_endpoint: String,
    val end_session_endpoint: String,
    val jwks_uri: String,
    val check_session_iframe: String
)
