package app.partners.review

/** Opens the survey page at [url]. */
data class SurveyUrlEvent(val url: String)

/** Asks whether to rate the app. */
object SurveyReviewEvent
