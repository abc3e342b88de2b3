/*
 * Adapts a no-argument Kotlin function to a dialog button listener: a click invokes the stored
 * action, whichever button was pressed. The kind fixed at construction decides which name the null
 * check reports and whether a null action is allowed.
 */
package app.ui.dialogs;

import android.content.DialogInterface;


import app.compose.text.ComposeUtils;


import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final Function0 action;
    public final int kind;

    /**
     * Both arguments are stored as given; the action is checked only when the button is clicked.
     */
    public ActionClickListener(int i, Function0 noArgFunction) {
        this.kind = i;
        this.action = noArgFunction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch runs the same action, and the kind only changes the name passed to
        // checkParameterNotNull. An unknown kind falls to default and behaves like the others.
        switch (this.kind) {
            case 0:
                Function0 action = this.action;
                ComposeUtils.checkParameterNotNull("$action", action);
                action.invoke();
                return;
            case 1:
                Function0 okAction = this.action;
                ComposeUtils.checkParameterNotNull("$okAction", okAction);
                okAction.invoke();
                return;
            case 2:
                Function0 optionalAction = this.action;
                // Kind 2 alone accepts a null action, doing nothing in that case, so it suits
                // buttons whose callback is optional.
                if (optionalAction != null) {
                    optionalAction.invoke();
                    return;
                }
                return;
            case 3:
                Function0 confirm = this.action;
                ComposeUtils.checkParameterNotNull("$confirm", confirm);
                confirm.invoke();
                return;
            case 4:
                Function0 batchAction = this.action;
                ComposeUtils.checkParameterNotNull("$action", batchAction);
                batchAction.invoke();
                return;
            case 5:
                Function0 launchAction = this.action;
                ComposeUtils.checkParameterNotNull("$launchAction", launchAction);
                launchAction.invoke();
                return;
            case 6:
                Function0 neverAction = this.action;
                ComposeUtils.checkParameterNotNull("$neverAction", neverAction);
                neverAction.invoke();
                return;
            default:
                Function0 laterAction = this.action;
                ComposeUtils.checkParameterNotNull("$laterAction", laterAction);
                laterAction.invoke();
                return;
        }
    }
}
