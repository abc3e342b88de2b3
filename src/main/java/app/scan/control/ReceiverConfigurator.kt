/*
 * Lambdas that set fields on scanner receivers, chosen by kind; the companion holds shared
 * prebuilt instances.
 */
package app.scan.control

import config.profile.CreateProfileAction
import config.profile.SoftScanAction
import config.profile.SwitchProfileAction
import barcode.plugin.IntentPlugin

class ReceiverConfigurator(private val kind: Int) : (Any?) -> Unit {

    /**
     * The receiver is cast to the type each kind expects, so passing another type throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> (receiver as IntentPlugin).apply {
                intentAction = "com.eldaza.partners.scan.ACTION"
                intentDelivery = 3
            }

            // Kinds 1 and 2 set the same profile name, keeping creation and switching aligned.
            1 -> (receiver as CreateProfileAction).apply {
                profileName = "Warehouse Companion App"
            }

            2 -> (receiver as SwitchProfileAction).apply {
                profileName = "Warehouse Companion App"
            }

            // Never instantiated; the receiver is always null here
            3 -> throw NullPointerException()

            // Soft scan toggling differs only in scanParameter: activateSoftScan uses kind 4 for
            // 1, deactivateSoftScan kind 5 falls to the else branch for 2.
            4 -> (receiver as SoftScanAction).apply {
                scanParameter = 1
            }

            else -> (receiver as SoftScanAction).apply {
                scanParameter = 2
            }
        }
    }

    companion object {
        @JvmField
        val intentPlugin = ReceiverConfigurator(0)
        @JvmField
        val createProfile = ReceiverConfigurator(1)
        @JvmField
        val switchProfile = ReceiverConfigurator(2)
        @JvmField
        val activateSoftScan = ReceiverConfigurator(4)
        @JvmField
        val deactivateSoftScan = ReceiverConfigurator(5)
    }
}
