/*
 * For every kind, sends InteractionState.Inactive to the holder's onStateChange only while
 * holder.node is attached, so a detached node gets no update.
 */
package core.state

import interaction.InteractionNode
import interaction.InteractionState

class InactiveStateNotifier(
    private val holder: InteractionNode,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val inactive = InteractionState.Inactive
        when (kind) {
            0 -> if (holder.node.isAttached()) holder.onStateChange(inactive)
            else -> if (holder.node.isAttached()) holder.onStateChange(inactive)
        }
    }
}
