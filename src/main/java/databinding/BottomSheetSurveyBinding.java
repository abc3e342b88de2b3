/*
 * Holds the survey bottom sheet's LinearLayout root and its RatingBar, which inflate creates.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;

/**
 * View binding of layout bottom_sheet_survey.
 */
public final class BottomSheetSurveyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RatingBar ratingBar;

    private BottomSheetSurveyBinding(LinearLayout rootView, RatingBar ratingBar) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetSurveyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so its layout params come from parent but the view is
        // added only on request; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Views.require throws NullPointerException naming the id when ratingBar is absent, and
        // the cast fails unless the layout's root is a LinearLayout.
        return new BottomSheetSurveyBinding((LinearLayout) root, Views.require(root, R.id.ratingBar));
    }
}
