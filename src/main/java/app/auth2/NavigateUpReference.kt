/*
 * A no-argument function reference whose call casts the bound receiver to AppActivity and returns
 * its onSupportNavigateUp result.
 */
package app.auth2

import com.eldaza.partners.scan.AppActivity
import kotlin.jvm.internal.FunctionReference

class NavigateUpReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Boolean {
        return (receiver as AppActivity).onSupportNavigateUp()
    }
}
