/*
 * Dialog click handler whose behaviour is chosen by the int type code given at construction, not
 * by which button was pressed.
 */
package app.editbatch;

import android.content.DialogInterface;

import com.eldaza.partners.scan.presentation.screens.edit.EditBatchFragment;
import com.eldaza.partners.scan.presentation.screens.login.LoginFragment;


public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(type) {
            // Type 0 leaves the dialog as it is on click. Any other type code dismisses it, and
            // the which argument is never read.
            case 0: {
                break;
            }
            default: {
                dialog.dismiss();
            }
        }

    }
}
