/*
 * Defines the fixed set of transaction states, each tied to an integer code, and maps a stored
 * integer back to its state.
 */
package com.eldaza.logserviceprovider.kotlin.kibana.library.core.transaction

sealed class TransactionState (val value: Int) {
    object Unknown: TransactionState(-1)
    object ReadyToAdd: TransactionState(0)
    object Added: TransactionState(1)
    object ReadyToSend: TransactionState(2)
    object Sent: TransactionState(3)
    object ErrorSending: TransactionState(4)

    companion object {
        /**
         * Codes with no match, including -1 and any value above 4, fall through to the else branch
         * and return Unknown.
         */
        fun getTransactionStateFromInt(value: Int): TransactionState {
            return when(value) {
                ReadyToAdd.value -> ReadyToAdd
                Added.value -> Added
                ReadyToSend.value -> ReadyToSend
                Sent.value -> Sent
                ErrorSending.value -> ErrorSending
                else -> Unknown
            }
        }
    }
}
