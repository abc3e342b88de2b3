/*
 * Binds the batch report layout: a title, an email chip input and a submit button under a
 * LinearLayout root. inflate inflates the layout and hands its root to bind, which looks up each
 * child through Views.require. As a result, a missing id fails when the binding is made rather
 * than when the view is first used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;
import com.hootsuite.nachos.NachoTextView;

/**
 * View binding of layout fragment_batch_report.
 */
public final class FragmentBatchReportBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final NachoTextView emailInput;
    public final Button submitButton;

    private FragmentBatchReportBinding(LinearLayout rootView, TextView titleText, NachoTextView emailInput, Button submitButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBatchReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the caller's flag decides whether parent gets the
        // view; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_batch_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root. It may also be a view inflated elsewhere,
     * as long as it holds the three ids.
     */
    public static FragmentBatchReportBinding bind(View rootView) {
        return new FragmentBatchReportBinding((LinearLayout) rootView,
                Views.require(rootView, R.id.titleText),
                Views.require(rootView, R.id.emailInput),
                Views.require(rootView, R.id.submitButton));
    }
}
