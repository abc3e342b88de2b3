/*
 * Hosts the navigation graph and drives the toolbar and a login-status banner from the
 * authentication state. During onCreate the activity wires the NavController to the action bar,
 * starts observing the view model's event flows, asks for the permission if it is missing, and
 * collects authState into applyLoginState. Each destination change runs setTopLevelLayout. It
 * shows the banner on non-top-level screens and hides it on the scanner, re-anchoring the nav host
 * to match. onStart reports to the view model whether the orders screen is current.
 */
package com.eldaza.partners.scan

import app.ui.dialogs.PermissionUtils
import com.eldaza.partners.scan.databinding.ActivityAppBinding
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import util.collectFlow as collectLifecycleFlow
import app.auth2.LoginObservedOnPreDrawListener
import kotlinx.coroutines.launch
import app.ui.dialogs.PermissionCallback
import app.auth2.ActionHandler
import app.auth2.ActivityActionHandler
import app.auth2.AuthState
import app.auth2.AuthStateLoggedIn
import app.auth2.AuthStateLoggedOut
import app.auth2.AuthStateLoginRequired
import app.auth2.AuthStateNone
import app.auth2.AuthStateNotConnected
import app.auth2.AuthStateRefreshing
import app.auth2.AuthStateUnknown
import app.auth2.AuthViewModel

class AppActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    /**
     * Resolved lazily through Koin, so it is first created when onCreate reads it.
     */
    val viewModel: AuthViewModel by viewModel()

    lateinit var binding: ActivityAppBinding
    /**
     * Assigned partway through onCreate, and onStart reads it afterwards. Touching it before that
     * assignment throws.
     */
    lateinit var navController: NavController
    /**
     * Initialized only when the permission was missing at creation. When the permission was
     * already granted it stays unset, and reading it throws.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // A subtitle set by one screen is cleared on every navigation, so it never carries over to
        // the next screen.
        setToolbarSubtitle(null)
        // Only the scanner gets the top-level layout. Orders and login, though top-level for the
        // up button, get the banner layout.
        setTopLevelLayout(destination.id == R.id.fragment_scanner)
    }

    override fun onSupportNavigateUp(): Boolean {
        // An enabled back callback, such as one a fragment registered, takes priority over graph
        // navigation. Returning false after dispatching to it skips navigateUp.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            return false
        }

        // This is also the AppBarConfiguration fallback, so it runs when the controller has
        // nowhere to navigate up to.
        return findNavController(R.id.nav_host_fragment).navigateUp() || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        installSplashScreen()
        binding = ActivityAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
                    as NavHostFragment
        // Comes from the same NavHostFragment as the field assigned below, so the listener and the
        // field refer to one controller.
        val navController = navHostFragment.navController

        val topLevelDestinations = setOf<Int>(
            R.id.fragment_orders,
            R.id.fragment_login,
        )

        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinations,
            fallbackOnNavigateUpListener = ::onSupportNavigateUp
        )

        setSupportActionBar(binding.appActionToolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The listener is attached before setGraph, so it also fires for the graph's start
        // destination.
        navController.addOnDestinationChangedListener(this@AppActivity)

        // Set navController object
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        this.navController = navHost.navController

        val navGraph = this.navController.navInflater.inflate(R.xml.app_nav)

        // Setting the graph here, after the action bar is set up, makes the toolbar title and up
        // arrow reflect the first destination.
        this.navController.setGraph(navGraph, null)

        // call the view_model logic
        val vm = viewModel
        val activityActionHandler = ActivityActionHandler(this, 0)
        // Each collector runs in its own coroutine in lifecycleScope and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch { vm.observeCrossFlowEvents(this@AppActivity, ActionHandler.CLEAR_ACTION) }
        lifecycleScope.launch { vm.observeLegacyBridgeEvents(this@AppActivity, activityActionHandler) }

        // Only register for the permission result while the permission is still missing
        val permission = PermissionUtils.PERMISSION
        if (!PermissionUtils.hasPermissions(this, arrayOf(permission.permission))) {
            val permissions = listOf(permission)
            // Activity Result launchers must be registered before the activity reaches STARTED,
            // which is why this happens in onCreate.
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                PermissionCallback(this, 8, permissions)
            )
            permissionLauncher.launch(PermissionUtils.toPermissionStrings(permissions))
        }

        val content: View = findViewById<View>(android.R.id.content)!!
        content.viewTreeObserver.addOnPreDrawListener(
            LoginObservedOnPreDrawListener(content, 1)
        )

        // Every authState emission redraws the banner through applyLoginState.
        collectLifecycleFlow(viewModel.authState) { state -> applyLoginState(state) }

        viewModel.observeBrowserlessLogins()
    }

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        // 108 is the feature id of the support action bar
        if (featureId == 108) {
            viewModel.maybeEmitSettingEvent()
        }
        return super.onMenuOpened(featureId, menu)
    }

    override fun onStart() {
        super.onStart()

        val isOnOrdersScreen: Boolean =
            navController.currentDestination?.id == R.id.fragment_orders
        // navController.currentDestination is null before a graph is set. In that case the
        // comparison yields false.
        viewModel.onAppStarted(isOnOrdersScreen)
    }

    /** Shows the toolbar again (the scanner's sheet calls this on large screens). */
    fun showAppBar() {
        supportActionBar?.show()
    }

    fun hideLoginStatus() {
        binding.loginStatus.visibility = View.GONE
    }

    fun anchorNavHostToTop() {
        // Both top constraints are rewritten before the params are reassigned. Without that, a
        // stale topToBottom from setTopLevelLayout would still pull the nav host below the banner.
        val params = binding.navHostFragment.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop =
            binding.rootContainerLayout.id

        params.topToBottom =
            -1

        binding.navHostFragment.layoutParams = params
    }

    fun setToolbarColor(@ColorInt color: Int) {
        binding.appActionToolbar.setBackgroundColor(color)
    }


    fun setToolbarSubtitle(subtitle: String?) {
        binding.appActionToolbar.subtitle = subtitle
    }


    fun setToolbarTitle(title: String?) {
        binding.appActionToolbar.title = title
    }


    fun setTopLevelLayout(isTopLevelDestination: Boolean) {
        if (!isTopLevelDestination) {
            // Re-applying the current state makes the banner match authState, undoing a hide done
            // for an earlier top-level screen.
            applyLoginState(viewModel.authState.value)

            val layoutParams = binding.navHostFragment.layoutParams as ConstraintLayout.LayoutParams
            // The inverse of anchorNavHostToTop: the parent-top constraint is cleared, and the nav
            // host sits directly under the banner.
            layoutParams.topToTop = -1
            layoutParams.topToBottom =
                binding.loginStatus.id
            binding.navHostFragment.layoutParams = layoutParams

            setToolbarColor(ContextCompat.getColor(this, R.color.wf_default_white))
            return
        }

        hideLoginStatus()
        anchorNavHostToTop()
        // On top-level screens the toolbar is transparent and the nav host starts at the top of
        // the container, so content shows behind the toolbar.
        setToolbarColor(ContextCompat.getColor(this, android.R.color.transparent))
    }

    fun showLoginStatus(
        message: String,
        @ColorRes backgroundColor: Int,
        @DrawableRes leftDrawable: Int = com.eldaza.partners.commonui.R.drawable.ic_baseline_warning_24,
        action: (View) -> Unit = ActivityActionHandler(this, 2),
    ) {
        with(binding.loginStatus) {
            visibility = View.VISIBLE
            text = message
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@AppActivity, leftDrawable), null, null, null)
            setBackgroundColor(ContextCompat.getColor(this@AppActivity, backgroundColor))
            // Each call replaces the previous click listener, so only the action from the latest
            // state responds.
            setOnClickListener { action(it) }
        }
    }

    /**
     * Unknown, LoggedOut, LoggedIn and None hide the banner. Refreshing shows it with a teal
     * background and a refresh icon, keeping the default action. NotConnected keeps the default
     * warning icon but routes clicks to ActionHandler.VIEW_ACTION.
     */
    fun applyLoginState(state: AuthState) =
        when (state) {
            is AuthStateUnknown -> hideLoginStatus()
            is AuthStateLoggedOut -> hideLoginStatus()
            is AuthStateLoggedIn -> hideLoginStatus()
            is AuthStateRefreshing -> showLoginStatus(
                getString(R.string.login_refreshing),
                com.eldaza.partners.commonui.R.color.wf_teal,
                com.eldaza.partners.commonui.R.drawable.ic_refresh,
            )

            is AuthStateLoginRequired -> showLoginStatus(
                getString(R.string.login_click_here),
                com.eldaza.partners.commonui.R.color.wf_warning,
                com.eldaza.partners.commonui.R.drawable.arrow_right,
                ActivityActionHandler(
                    this,
                    1
                )
            )

            is AuthStateNotConnected -> showLoginStatus(
                getString(R.string.login_you_are_not_connected),
                com.eldaza.partners.commonui.R.color.wf_warning,
                action = { ActionHandler.VIEW_ACTION(it) },
            )

            is AuthStateNone -> hideLoginStatus()
        }

}
