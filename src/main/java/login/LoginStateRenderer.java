/*
 * Coroutine body that draws one LoginState onto the login fragment's views. create stores the
 * emitted state in a fresh instance, and invokeSuspend branches on its type. Each branch sets the
 * visibility of the loading, list and retry views, so at most one of the spinner, the supplier
 * list or the retry control is visible. The supplier branch also sets the action bar title and
 * installs a new adapter. The success branch hands a dashboard navigation event to the view model
 * instead of drawing content.
 */
package login;

import kotlin.ResultKt;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.util.ResultDispatcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.compose.text.ComposeUtils;

import android.view.View;

import com.eldaza.partners.scan.presentation.screens.login.LoginFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoginStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create and is read once in invokeSuspend; it is not final because
     * create sets it after construction.
     */
    public Object state;
    public final LoginFragment fragment;

    public LoginStateRenderer(LoginFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginStateRenderer loginStateRenderer = new LoginStateRenderer(this.fragment, continuation);
        loginStateRenderer.state = value;
        return loginStateRenderer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoginStateRenderer) create((LoginState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The state to draw; any type outside the five handled below throws
        // NoWhenBranchMatchedException.
        LoginState loginState = (LoginState) this.state;
        // Dereferences fragment once, so a null fragment fails here before any view is touched.
        this.fragment.getClass();
        if (loginState instanceof Loading) {
            View view = this.fragment.getBinding().loading;
            ComposeUtils.checkNotNullWithSuffix("binding.loading", view);
            // 0 and 8 are View.VISIBLE and View.GONE: the loading view shows alone, and the list,
            // retry and error text are removed from the layout.
            view.setVisibility(0);
            View view2 = this.fragment.getBinding().recyclerView;
            ComposeUtils.checkNotNullWithSuffix("binding.recyclerView", view2);
            view2.setVisibility(8);
            View view3 = this.fragment.getBinding().retry;
            ComposeUtils.checkNotNullWithSuffix("binding.retry", view3);
            view3.setVisibility(8);
            View view4 = this.fragment.getBinding().errorText;
            ComposeUtils.checkNotNullWithSuffix("binding.errorText", view4);
            view4.setVisibility(8);
        } else if (loginState instanceof SupplierChoose) {
            View view5 = this.fragment.getBinding().loading;
            ComposeUtils.checkNotNullWithSuffix("binding.loading", view5);
            view5.setVisibility(8);
            View view6 = this.fragment.getBinding().recyclerView;
            ComposeUtils.checkNotNullWithSuffix("binding.recyclerView", view6);
            view6.setVisibility(0);
            View view7 = this.fragment.getBinding().retry;
            ComposeUtils.checkNotNullWithSuffix("binding.retry", view7);
            view7.setVisibility(8);
            // A missing activity or action bar leaves the title unchanged instead of failing; the
            // activity is cast to AppCompatActivity.
            AppCompatActivity activity = (AppCompatActivity) this.fragment.getActivity();
            ActionBar actionBar = activity != null ? activity.getSupportActionBar() : null;
            if (actionBar != null) {
                actionBar.setTitle(this.fragment.getString(2131951823));
            }
            List list = ((SupplierChoose) loginState).suppliers;
            LoginFragment loginFragment = this.fragment;
            SupplierClickLambda dispatchLambda = new SupplierClickLambda(loginFragment);
            // A new adapter is built on every SupplierChoose emission, so the list reflects the
            // latest suppliers; row taps go through a SupplierClickLambda given the fragment.
            loginFragment.getBinding().recyclerView.setAdapter(new SupplierListAdapter(list, dispatchLambda));
            View view8 = this.fragment.getBinding().errorText;
            ComposeUtils.checkNotNullWithSuffix("binding.errorText", view8);
            view8.setVisibility(8);
        } else if (loginState instanceof LoginError) {
            View view9 = this.fragment.getBinding().loading;
            ComposeUtils.checkNotNullWithSuffix("binding.loading", view9);
            view9.setVisibility(8);
            View view10 = this.fragment.getBinding().recyclerView;
            ComposeUtils.checkNotNullWithSuffix("binding.recyclerView", view10);
            view10.setVisibility(8);
            View view11 = this.fragment.getBinding().retry;
            ComposeUtils.checkNotNullWithSuffix("binding.retry", view11);
            // Errors hide the loading view and the list, and show retry together with the error
            // text.
            view11.setVisibility(0);
            LoginError loginError = (LoginError) loginState;
            // Type 2 passes the message as the argument of a string resource and shows the
            // formatted text; every other type shows the message unchanged.
            if (loginError.type == 2) {
                String string = this.fragment.getString(2131951829, loginError.message);
                ComposeUtils.checkNotNullWithSuffix("getString(R.string.login\u2026pliers_failed, state.msg)", string);
                View view12 = this.fragment.getBinding().errorText;
                ComposeUtils.checkNotNullWithSuffix("binding.errorText", view12);
                view12.setVisibility(0);
                this.fragment.getBinding().errorText.setText(string);
            } else {
                View view13 = this.fragment.getBinding().errorText;
                ComposeUtils.checkNotNullWithSuffix("binding.errorText", view13);
                view13.setVisibility(0);
                this.fragment.getBinding().errorText.setText(loginError.message);
            }
        } else if (loginState instanceof Success) {
            View view14 = this.fragment.getBinding().loading;
            ComposeUtils.checkNotNullWithSuffix("binding.loading", view14);
            view14.setVisibility(8);
            View view15 = this.fragment.getBinding().recyclerView;
            ComposeUtils.checkNotNullWithSuffix("binding.recyclerView", view15);
            view15.setVisibility(8);
            View view16 = this.fragment.getBinding().retry;
            ComposeUtils.checkNotNullWithSuffix("binding.retry", view16);
            view16.setVisibility(8);
            // Success draws nothing further. It dispatches NavigateToDashboard with the same
            // isNewSupplier flag to the view model and leaves the error text's visibility as it
            // was.
            ResultDispatcher.dispatch(this.fragment.getViewModel(), new NavigateToDashboard(((Success) loginState).isNewSupplier));
        } else if (ComposeUtils.areEqual(loginState, Idle.instance)) {
            View view17 = this.fragment.getBinding().loading;
            ComposeUtils.checkNotNullWithSuffix("binding.loading", view17);
            view17.setVisibility(8);
            View view18 = this.fragment.getBinding().recyclerView;
            ComposeUtils.checkNotNullWithSuffix("binding.recyclerView", view18);
            view18.setVisibility(8);
            View view19 = this.fragment.getBinding().retry;
            ComposeUtils.checkNotNullWithSuffix("binding.retry", view19);
            view19.setVisibility(8);
            View view20 = this.fragment.getBinding().errorText;
            ComposeUtils.checkNotNullWithSuffix("binding.errorText", view20);
            view20.setVisibility(8);
        } else {
            // Reached only for a LoginState subtype that none of the branches above handle.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
