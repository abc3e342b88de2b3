package com.eldaza.partners.scan

import stubs.Stubs
import java.net.URI

/**
 * The servers of the machine the app runs on: the stand-ins of stubs/, started once, with every host the code names
 * pointed at them through the app's "app.hosts" setting (app/config/HostSetting.kt).
 */
object Host {
    val stubs: Stubs by lazy {
        Stubs.start().also { s ->
            fun base(url: String) = URI(url).let { "${it.scheme}://${it.authority}" }
            System.setProperty("app.hosts", listOf(
                "partners.shop.example" to s.monolithUrl, "api.shop.example" to s.gatewayUrl,
                "login.shop.example" to s.oauthIssuer, "www.retailer.example" to s.kibanaUrl,
            ).joinToString(",") { (host, url) -> host + "=" + base(url) })
        }
    }
}
