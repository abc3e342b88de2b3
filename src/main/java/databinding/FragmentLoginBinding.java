/*
 * Binds the sign-in layout. Unlike the other bindings here, bind delegates to the function that
 * LoginBindingFunction's companion exposes, which takes the root view and returns the binding. The
 * public constructor receives five views and looks up the supplier button, the scan-auth button
 * and the header image in root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eldaza.partners.scan.R;
import com.google.android.material.button.MaterialButton;

import login.LoginBindingFunction;

/**
 * View binding of fragment_login.xml.
 */
public final class FragmentLoginBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView errorText;
    public final ProgressBar loading;
    public final RecyclerView recyclerView;
    public final MaterialButton retry;
    public final Button btnSupplierLogin;
    public final Button btnScanAuth;
    public final ImageView ivHeaderImage;

    /**
     * Callers pass the five views they have already found; root must already contain its children,
     * because the last three fields are searched for inside it.
     */
    public FragmentLoginBinding(ConstraintLayout root, AppCompatTextView errorText, ProgressBar loading,
                                RecyclerView recyclerView, MaterialButton retry) {
        this.root = root;
        this.errorText = errorText;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.retry = retry;
        // These three views come from findViewById on root, not from Views.require, so a layout
        // without them leaves the field null instead of throwing.
        this.btnSupplierLogin = root.findViewById(R.id.btnSupplierLogin);
        this.btnScanAuth = root.findViewById(R.id.btnScanAuth);
        this.ivHeaderImage = root.findViewById(R.id.ivHeaderImage);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * inflate also ends up here, so inflated bindings come from the LoginBindingFunction binding
     * rather than from this class's constructor call.
     */
    public static FragmentLoginBinding bind(View rootView) {
        return LoginBindingFunction.Companion.getBINDING().invoke(rootView);
    }
}
