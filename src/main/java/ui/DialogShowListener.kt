package ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Once the dialog shows, its positive button runs [onPositiveClick] instead of closing the dialog.
 */
class DialogShowListener(private val dialog: AlertDialog, private val onPositiveClick: () -> Unit) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { onPositiveClick() }
    }
}
