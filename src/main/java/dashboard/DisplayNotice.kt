package dashboard

import app.dashboard.DisplayState

/** Dashboard destination (NavigationRouter navigates it by its action id). */
object DisplayNotice : DisplayState()
