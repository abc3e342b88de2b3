package config.profile;

import android.content.Intent;
import android.os.Bundle;

import app.compose.text.ComposeUtils;

import java.util.Collections;

import scanner.ScannerInfo;
import errors.ErrorCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Contains the result of the action.
 *
 * @property isExecuted is action executed successfully.
 * @property errorCode  an optional error code.
 * @property intent     data, attached to the response.
 */
public final class ScannersResponse implements Result {
    /**
     * Creates new instance of {@link ScannersResponse} with provided params.
     *
     * @param isExecuted execution state.
     * @param errorCode  an optional error code.
     * @param intent     data, attached to the response.
     */
    public ScannersResponse(boolean isExecuted, ErrorCode errorCode, Intent intent) {
        // Intent must be non-null, because the scanner list is read from it below.
        ComposeUtils.checkParameterNotNull("intent", intent);
        this.isExecuted = isExecuted;
        this.errorCode = errorCode;
        this.intent = intent;
        // The scanner list arrives as a serializable extra under GET_SCANNERS.resultAction.
        Serializable extra = intent.getSerializableExtra(DataWedgeCommand.GET_SCANNERS.resultAction);
        // A missing extra, or one that is not a List, leaves bundles null, and scanners becomes
        // an empty list.
        List bundles = (List) (extra instanceof List ? extra : null);
        ArrayList scannerList = null;
        if (bundles != null) {
            Iterable bundleIterable = (Iterable) bundles;
            // Presized from the source list's size.
            ArrayList destination = new ArrayList(bundles.size());
            Iterator iterator = bundleIterable.iterator();
            while (iterator.hasNext()) {
                // Every element must be a Bundle; anything else throws ClassCastException.
                Bundle bundle = (Bundle) iterator.next();
                // A missing name or identifier becomes "N/A", and a missing connection state reads
                // as false.
                String scannerName = bundle.getString("SCANNER_NAME", "N/A");
                ComposeUtils.checkNotNullWithSuffix("bundle.getString(\"SCANNER_NAME\", \"N/A\")", scannerName);
                String scannerIdentifier = bundle.getString("SCANNER_IDENTIFIER", "N/A");
                ComposeUtils.checkNotNullWithSuffix("bundle.getString(\"SCANNER_IDENTIFIER\", \"N/A\")", scannerIdentifier);
                boolean isConnected = bundle.getBoolean("SCANNER_CONNECTION_STATE");
                destination.add(new ScannerInfo(scannerName, scannerIdentifier, isConnected));
            }
            scannerList = destination;
        }
        // scanners is never null: it is either the parsed list or an empty list.
        this.scanners = scannerList != null ? scannerList : Collections.emptyList();
    }

    public final boolean isExecuted;

    /**
     * @returns whether the operation was performed.
     */
    @Override
    public final boolean isExecuted() {
        return this.isExecuted;
    }
    public final ErrorCode errorCode;
    public final Intent intent;
    public final List scanners;

    @Override
    public final boolean equals(Object other) {
        if (this == other)  return true;
        if (!(other instanceof ScannersResponse)) return false;
        ScannersResponse other0 = (ScannersResponse) other;
        // scanners is neither compared nor hashed; it is derived from intent, which is.
        return (this.isExecuted == other0.isExecuted) && (ComposeUtils.areNullableEqual(this.errorCode, other0.errorCode)) && (ComposeUtils.areNullableEqual(this.intent, other0.intent));
    }


    @Override
    public final int hashCode() {
        int result = this.isExecuted ? 1 : 0;
        result = result * 31 + (this.errorCode != null ? this.errorCode.hashCode() : 0);
        return result * 31 + (this.intent != null ? this.intent.hashCode() : 0);
    }


    @Override
    public final String toString() {
        // The prefix is "Response", not the class name, so every response type prints alike.
        return "Response(isExecuted=" + this.isExecuted + ", errorCode=" + this.errorCode + ", intent=" + this.intent + ")";
    }
}
