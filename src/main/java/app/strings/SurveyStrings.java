/*
 * Reads one string resource, the survey URL, once at construction and keeps it in a final field;
 * the Resources object is not retained.
 */
package app.strings;

import android.content.res.Resources;
import com.eldaza.partners.scan.R;

import app.compose.text.ComposeUtils;

public final class SurveyStrings {

    // region Properties

    public final String surveyUrl;

    // endregion

    // region Initialization

    public SurveyStrings(Resources resources) {
        String string = resources.getString(R.string.survey_url);
        ComposeUtils.checkNotNullWithSuffix("resources.getString(R.string.survey_url)", string);
        this.surveyUrl = string;
    }

    // endregion
}
