package app.config

import java.net.URI

/**
 * Where each host the code names is reached. By default a URL stays the code's own address; the
 * system property "app.hosts" ("host=http://127.0.0.1:port,..."), which the headless start and the
 * tests set, points a host at another base URL.
 */
object HostSetting {

    fun url(url: String): String {
        val setting = System.getProperty("app.hosts") ?: return url
        val uri = URI(url)
        val base = setting.split(',').map { it.split('=', limit = 2) }
            .firstOrNull { it.size == 2 && it[0].trim() == uri.host }?.get(1)?.trim()?.trimEnd('/')
            ?: return url
        return base + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
