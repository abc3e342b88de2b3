package com.eldaza.partners.scan.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_help, a static page with no views looked up by id.
 */
public final class FragmentHelpBinding implements ViewBinding {
    private final ScrollView rootView;

    private FragmentHelpBinding(ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentHelpBinding bind(View rootView) {
        return new FragmentHelpBinding((ScrollView) rootView);
    }
}
