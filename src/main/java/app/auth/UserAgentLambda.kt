/*
 * Builds a User-Agent string from the builder's resources and the device's build fields: a
 * resource label with fixed suffixes, Tablet or Phone, then Android release, manufacturer and
 * model in parentheses.
 */
package app.auth

import android.os.Build
import app.auth.UserAgentInterceptor as UserAgentBuilder

/**
 * Kind 27 of the R8-merged app.datastore.DispatchAction, as its own class: builds the User-Agent
 * string of UserAgentInterceptor.
 */
class UserAgentLambda(@JvmField val target: Any?) : () -> Any? {
  override fun invoke(): Any? {
    return run {
      val resources = (target as UserAgentBuilder).resources
      // A true boolean resource selects "Tablet"; any other value gives "Phone".
      val screenSize = if (resources.getBoolean(2131034117)) "Tablet" else "Phone"
      val androidVersion = Build.VERSION.RELEASE
      // This holds the manufacturer, not the model; MODEL follows.
      val deviceModel = Build.MANUFACTURER
      val modelName = Build.MODEL
      val userAgentString = "(Linux; U; Android $androidVersion; $deviceModel; $modelName;)"
      val oldUserAgentString = resources.getString(2131951645)
      // The parts are joined with single spaces, and the parenthesized device part comes last.
      oldUserAgentString + "/28766011" + " " + "6.0.30" + " " + screenSize + " " + userAgentString
    }
  }
}
