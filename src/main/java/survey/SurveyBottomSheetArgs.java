/*
 * Holds the survey sheet's one navigation argument. fromBundle rejects a bundle that lacks the key
 * or maps it to null, so an instance it builds always carries a non-null entryPoint.
 */
package survey;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the survey sheet: the required entryPoint, MARK_SHIPPED or REPORT_SENT.
 */
public final class SurveyBottomSheetArgs implements NavArgs {
    public final String entryPoint;

    public SurveyBottomSheetArgs(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public static SurveyBottomSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SurveyBottomSheetArgs.class.getClassLoader());
        // A missing key and a key mapped to null are told apart: containsKey is checked first, and
        // getString's null result second.
        if (!bundle.containsKey("entryPoint")) {
            throw new IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue");
        }
        String entryPoint = bundle.getString("entryPoint");
        if (entryPoint == null) {
            throw new IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.");
        }
        return new SurveyBottomSheetArgs(entryPoint);
    }

    public final String getEntryPoint() {
        return entryPoint;
    }
}
