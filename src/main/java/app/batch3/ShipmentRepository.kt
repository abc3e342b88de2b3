package app.batch3

import java.util.regex.Pattern

/**
 * Validates the e-mail addresses a report is sent to.
 */
class ShipmentRepository {
    companion object {
        /** One address: local part, "@", then a domain of dot-separated labels. */
        @JvmField
        val EMAIL_PATTERN: Pattern = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
        )

        /** True when every address of [emails] is a valid e-mail address. */
        @JvmStatic
        fun isValid(emails: List<*>): Boolean = emails.all { EMAIL_PATTERN.matcher(it.toString()).matches() }
    }
}
