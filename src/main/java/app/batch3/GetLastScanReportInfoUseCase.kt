package app.batch3

import app.flow.continuations.UserPreferences

/**
 * Source of the recipients and time of the last scan report sent, kept in [preferences].
 */
class GetLastScanReportInfoUseCase(@JvmField val preferences: UserPreferences)
