package app.dashboard

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.eldaza.partners.scan.R
import com.eldaza.partners.scan.presentation.screens.dashboard.DashboardFragment
import org.koin.core.parameter.parametersOf
import util.logWarning

/**
 * Acts as one of two no-argument callbacks for the dashboard fragment, chosen by arity. With 0, it
 * shows a snackbar announcing a new app version, with a button handled by DashboardClickListener,
 * and returns Unit. With any other value, it returns Koin parameters that carry the fragment's
 * isNewSupplier argument.
 */
class UpdateNoticeAction(
  private val fragment: DashboardFragment,
  private val arity: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    when (arity) {
      0 -> {
        try {
          // LENGTH_INDEFINITE keeps the notice on screen until it is dismissed or its button is
          // pressed.
          val snackbar = Snackbar.make(
             fragment.binding.container,
             fragment.getString(
               R.string.dashboard_new_app_version_avaiable_title
             ),
             Snackbar.LENGTH_INDEFINITE
           )

          snackbar.setAction(
            fragment.getString(R.string.dashboard_new_app_version_button_text),
            DashboardClickListener(fragment, 0)
          )
          // The action's text color is read through the snackbar's own context.
          snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.primary))

          snackbar.show()
        } catch (e: IllegalStateException) {
          logWarning(
            DashboardFragment::class.simpleName ?: DashboardFragment::class.toString(),
            "Couldn't notify user of a new update",
            e
          )
        }
        return Unit
      }
      else -> {
        // The flag is false when the fragment has no arguments or lacks the key.
        return parametersOf(fragment.arguments?.getBoolean("isNewSupplier") == true)
      }
    }
  }
}
