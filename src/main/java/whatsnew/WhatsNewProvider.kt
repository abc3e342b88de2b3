package whatsnew

import app.feedback.WhatsNewBottomSheetArgs
import app.scan.jwt.WhatsNewInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The what's-new content the sheet shows: the JSON the dashboard put in the sheet's arguments.
 */
class WhatsNewProvider(private val json: Json) {
    @Suppress("UNCHECKED_CAST")
    fun getInfo(args: WhatsNewBottomSheetArgs): WhatsNewInfo =
        json.decodeFromString(WhatsNewInfo.Companion.serializer() as KSerializer<WhatsNewInfo>, args.whatsNewInfo)
}
