package app.scan.details

import navigation.Destination
import scandetails.ScanDetailsBack

/** The details screen's one-off events (DetailsEventHandler shows them). */
abstract class DetailsEvent

/** The screen's title (the batch's name). */
class ShowMessage(@JvmField val message: String) : DetailsEvent()

/** Whether the list shows the refresh indicator. */
class SetRefreshing(@JvmField val refreshing: Boolean) : DetailsEvent()

/** The batch was removed on the server: back from the details screen. */
@JvmField val BoxCreatorContinuation: Destination = ScanDetailsBack.INSTANCE
