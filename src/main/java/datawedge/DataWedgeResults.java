/*
 * Maps a DataWedge result broadcast back to the command enum and reads its outcome;
 * DataWedgeManager.onResult calls actionCommand to choose which waiting handler queue gets the
 * intent. The three functions share no state and read only the intent's extras, so they can be
 * called in any order on the same broadcast.
 */
package datawedge;

import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import app.compose.text.ComposeUtils;
import config.profile.DataWedgeCommand;
import errors.ErrorCode;

/**
 * Reads DataWedge's result broadcasts: which command a result belongs to, its result code and
 * whether the command was carried out.
 */
public final class DataWedgeResults {
    /**
     * Commands are tried in enum declaration order and the first match wins. A broadcast matching
     * no command throws IllegalStateException, which DataWedgeManager.onResult catches so that the
     * broadcast is ignored.
     */
    public static final DataWedgeCommand actionCommand(final Intent intent) {
        final String message = "$this$actionCommand";
        ComposeUtils.checkParameterNotNull(message, (Object)intent);
        final DataWedgeCommand[] values = DataWedgeCommand.values();
        final int length = values.length;
        int i = 0;
        DataWedgeCommand command;
        // Match either the command identifier or the command's result extra
        while (true) {
            if (i >= length) {
                command = null;
                break;
            }
            command = values[i];
            if (ComposeUtils.areNullableEqual(command.apiAction, intent.getStringExtra("COMMAND_IDENTIFIER"))) {
                break;
            }
            final String resultAction = command.resultAction;
            if (resultAction != null && intent.hasExtra(resultAction)) {
                break;
            }
            ++i;
        }
        if (command == null) {
            throw new IllegalStateException("Action not found! Check 'command identifier' and 'return value identifier' (if exists) are correct");
        }
        return command;
    }

    /**
     * The RESULT_CODE text inside the RESULT_INFO bundle is compared with each ErrorCode's name. A
     * missing bundle, a missing code or an unknown name all end up as NO_ERROR.
     */
    public static final ErrorCode resultCode(final Intent intent) {
        final String message = "$this$resultCode";
        ComposeUtils.checkParameterNotNull(message, (Object)intent);
        final ErrorCode[] values = ErrorCode.values();
        final int length = values.length;
        int n = 0;
        while (n < length) {
            final ErrorCode code = values[n];
            final String name = code.name();
            final BaseBundle bundleExtra = intent.getBundleExtra("RESULT_INFO");
            String string = null;
            if (bundleExtra != null) {
                string = bundleExtra.getString("RESULT_CODE");
            }
            // name() is never null, so a null code never matches and the loop falls through to
            // NO_ERROR.
            if (TextUtils.equals(name, string)) {
                return code;
            }
            ++n;
        }
        return ErrorCode.NO_ERROR;
    }

    public static final boolean isExecuted(final Intent intent) {
        final String message = "$this$isExecuted";
        ComposeUtils.checkParameterNotNull(message, (Object)intent);
        // Example: RESULT "FAILURE" with no command's result extra present gives false, while
        // RESULT "SUCCESS" gives true without checking any extras.
        if (!TextUtils.equals(intent.getStringExtra("RESULT"), "SUCCESS")) {
            // Without an explicit success, any command's result extra still counts as executed
            final DataWedgeCommand[] values = DataWedgeCommand.values();
            for (int i = 0; i < values.length; ++i) {
                String resultAction = values[i].resultAction;
                if (resultAction == null) {
                    resultAction = "";
                }
                if (intent.hasExtra(resultAction)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
