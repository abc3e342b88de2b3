/*
 * Runs the supplier login screen: the login and scan-auth buttons call into the view model. Its
 * state enables or disables the login button and is rendered by LoginStateRenderer. Its events go
 * to LoginEventHandler and its routes to navigate. The authorization flow ends in
 * onActivityResult, which reads the AppAuth response or exception from the result intent, stores
 * it in the auth state manager, and then either marks the login use case authorized or reports a
 * failure. An options menu offers contact support and factory reset, and Back finishes the
 * activity.
 */
package com.eldaza.partners.scan.presentation.screens.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.eldaza.partners.scan.R
import databinding.FragmentLoginBinding
import navigation.navigate
import graphics.LogoDrawable
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import state.SupplierStateConstants
import util.bind
import util.collectFlow
import util.logError
import util.viewBinding
import app.auth3.AuthRequestFactory as AuthAuthorizeHelper
import app.feedback.contactSupport
import login.LoginClickListener
import login.LoginError
import login.LoginEventHandler
import login.LoginState
import login.LoginStateRenderer
import login.LoginViewModel
import login.LoginViewModelHolder as LoginViewContract
import login.authCheckCoroutine as collectAuthCheck
import login.container
import login.createLogFile
import login.factoryReset
import login.supportEmailSubject
import login.onAuthorizationFailed
import login.onScanAuthClicked
import login.startLogin

class LoginFragment : Fragment(R.layout.fragment_login),
    KoinComponent {

    val viewModel: LoginViewModel by viewModel()
    private val authHelper: AuthAuthorizeHelper by inject()
    val binding by viewBinding(FragmentLoginBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as its lifecycle owner, so it is active
        // only while the fragment is at least started. Back then closes the whole activity instead
        // of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            authLauncher
        )
    }

    /**
     * Because this is lazy, one callback instance is created on first access, which happens in
     * onAttach.
     */
    private val authLauncher: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.support_menu, menu)
        // The helper holds the view model's container while the menu exists; onDestroyView clears
        // it again.
        viewModel.supportMenuOptionsHelper.container = viewModel.container
        menu.findItem(R.id.item_version).title = "v6.0.30 (28766011)"
    }

    override fun onDestroyView() {
        // Both references set in onViewCreated and onCreateOptionsMenu are cleared here, so the
        // use case and helper stop holding them once the view is gone.
        viewModel.loginUseCase.callback = null
        viewModel.supportMenuOptionsHelper.container = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The log file and subject are passed as lambdas rather than values, leaving it to
            // contactSupport to decide when to build them.
            R.id.item_contact_support -> {
                viewModel.supportMenuOptionsHelper.contactSupport(
                    requireContext(),
                    { viewModel.createLogFile() },
                    { viewModel.supportEmailSubject() }
                )
                true
            }

            R.id.item_factory_reset -> {
                viewModel.scope.launch { viewModel.factoryReset() }
                true
            }

            else -> {
                // Returning false leaves the item for other handlers, such as the activity.
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.showScreen(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(
            viewModel,
            LoginEventHandler(0, this),
            { route -> navigate(route) }
        )
        // The enabled flag is set on every emission, so the button is disabled while isLoading is
        // true and enabled again when it turns false.
        collectFlow(viewModel.state) { state ->
            binding.btnSupplierLogin.isEnabled = !(state as LoginState).isLoading
        }
        collectFlow(viewModel.state, LoginStateRenderer(this, null) as suspend (Any?) -> Unit)
        binding.retry.setOnClickListener(LoginClickListener(this, 0))
        setHasOptionsMenu(true)
        binding.ivHeaderImage.setImageDrawable(LogoDrawable(binding.root.context))
        binding.btnSupplierLogin.setOnClickListener { viewModel.startLogin() }
        binding.btnScanAuth.setOnClickListener { viewModel.onScanAuthClicked() }
        // The callback is set each time a view is created and cleared in onDestroyView, which
        // pairs its lifetime with the view.
        viewModel.loginUseCase.callback = LoginViewContract(viewModel)
        viewModel.scope.launch {
            viewModel.collectAuthCheck()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the AppAuth authorization request.
        if (requestCode == 12518) {
            when (resultCode) {
                // Cancelling the authorization closes the activity instead of returning to the
                // login screen.
                Activity.RESULT_CANCELED -> activity?.finish()
                else -> {

                    // Any result other than cancel is expected to carry the intent that the
                    // response and the exception are read from.
                    val response = AuthorizationResponse.fromIntent(data!!)
                    val error = AuthorizationException.fromIntent(data)
                    try {
                        // The auth state is updated only if at least one of the two was found in
                        // the intent.
                        if (response != null || error != null) {
                            viewModel.authStateManager.updateAuthResponse(response, error)
                        }
                        // A response that has a code takes precedence even if an exception was
                        // also read, and the early return skips the failure path.
                        if (response?.authorizationCode != null) {
                            viewModel.authorizationResponse = response
                            viewModel.loginUseCase.setState(SupplierStateConstants.AUTHORIZED)
                            return
                        }
                        // This is reached whenever there is no code, including when both values
                        // are null, in which case a null error is passed on.
                        viewModel.scope.launch { viewModel.onAuthorizationFailed(error) }
                    } catch (e: Exception) {
                        logError(
                            LoginViewModel::class.simpleName ?: LoginViewModel::class.toString(),
                            "Auth response",
                            e
                        )
                        // An exception from the steps above is logged under the view model's class
                        // name and shown as a LoginError state.
                        viewModel.mutableState.value = LoginError(e, 1)
                    }
                }
            }
        }
    }
}
