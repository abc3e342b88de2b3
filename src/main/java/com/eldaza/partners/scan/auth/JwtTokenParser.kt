/*
 * Turns a JWT string into a JwtToken: decodeJWT splits it on dots and Base64-decodes the first two
 * segments, and parseToken deserializes each decoded JSON text into its model.
 */
package com.eldaza.partners.scan.auth

import codec.StringDecoder
import app.scan.jwt.JwtToken
import app.scan.jwt.JwtTokenBody
import app.scan.jwt.JwtTokenHeader
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class JwtTokenParser(private val base64: StringDecoder) {
    /**
     * Extra header or body fields are ignored instead of failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private fun decodeJWT(jwtEncoded: String): Pair<String, String> {
        try {
            val split = jwtEncoded.split(".")
            // A string with no dot splits into one element, which leaves no body.
            if (split.size <= 1) {
                throw JwtTokenParseException(msg = "Token size incorrect: $jwtEncoded")
            }
            val jwtHeader = base64.decodeBase64(split[0])
            val jwtBody = base64.decodeBase64(split[1])
            return Pair(jwtHeader, jwtBody)
        } catch (e: Exception) {
            throw JwtTokenParseException(e, "Could not parse token: $jwtEncoded")
        }
    }

    fun parseToken(token: String): JwtToken {
        val (headerJson, bodyJson) = decodeJWT(token)
        return JwtToken(
            json.decodeFromString(JwtTokenHeader.Companion.serializer() as KSerializer<JwtTokenHeader>, headerJson),
            json.decodeFromString(JwtTokenBody.Companion.serializer() as KSerializer<JwtTokenBody>, bodyJson)
        )
    }

    class JwtTokenParseException(e: Exception? = null, msg: String) : Exception(msg, e)

}
