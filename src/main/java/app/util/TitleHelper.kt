package app.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** Shows a screen's title in the activity's toolbar. */
object TitleHelper {
    @JvmStatic
    fun setTitle(kind: Int, fragment: Fragment, title: String) {
        (fragment.activity as? AppCompatActivity)?.supportActionBar?.title = title
    }
}
