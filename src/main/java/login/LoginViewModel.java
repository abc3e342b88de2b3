/*
 * View model for the login screen. Its constructor takes the authorization, session, connectivity,
 * analytics and feedback collaborators and exposes the login state as a flow that starts at Idle.
 * New states are written into mutableState, as LoginErrorReporter does, and LoginStateRenderer is
 * the code that draws a LoginState onto the fragment. The constructor sets neither pendingRedirect
 * nor authorizationResponse, so they keep their default values.
 */
package login;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;

import app.compose.text.ComposeUtils;

import app.auth3.AuthConfiguration;
import app.auth3.AuthRequestFactory;
import app.auth3.AuthStateManager;

import app.config.ConnectivityChecker;

import analytics.events.Analytics;

import app.batch3.FeedbackReportBuilder2;
import app.batch3.SessionCleaner;
import app.batch3.SupplierSessionManager;

import app.feedback.FeedbackHelper;

import app.flow.continuations.UserPreferences;

import app.base.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {
    public final AuthorizationService authorizationService;
    public final AuthStateManager authStateManager;
    public final AuthRequestFactory authIntentCreator;
    public final AuthConfiguration authConfiguration;
    public final ConnectivityChecker connectivityCheck;
    public final Analytics analytics;
    public final SupplierSessionManager loginUseCase;
    public final SessionCleaner logoutUseCase;
    public final FeedbackReportBuilder2 exceptionEmail;
    public final FeedbackHelper supportMenuOptionsHelper;
    /**
     * Writable state flow; LoginErrorReporter changes the login state by setting its value here.
     */
    public final MutableStateFlow mutableState;
    /**
     * The constructor assigns this the same object as mutableState, so reading either one gives
     * identical values.
     */
    public final MutableStateFlow state;
    /**
     * Starts false; the constructor does not set it.
     */
    public boolean pendingRedirect;
    /**
     * Starts null; the constructor does not set it.
     */
    public AuthorizationResponse authorizationResponse;

    public LoginViewModel(AuthorizationService authorizationService, AuthStateManager authStateManager, AuthRequestFactory authIntentCreator, 
                         AuthConfiguration authConfiguration, ConnectivityChecker connectivityCheck, Analytics analytics, 
                         SupplierSessionManager loginUseCase, SessionCleaner logoutUseCase, FeedbackReportBuilder2 exceptionEmail, 
                         FeedbackHelper supportMenuOptionsHelper, UserPreferences prefs) {
        ComposeUtils.checkNotNullParameter("authorizationService", authorizationService);
        ComposeUtils.checkNotNullParameter("authStateManager", authStateManager);
        ComposeUtils.checkNotNullParameter("authIntentCreator", authIntentCreator);
        ComposeUtils.checkNotNullParameter("authConfiguration", authConfiguration);
        ComposeUtils.checkNotNullParameter("connectivityCheck", connectivityCheck);
        ComposeUtils.checkNotNullParameter("analytics", analytics);
        ComposeUtils.checkNotNullParameter("loginUseCase", loginUseCase);
        ComposeUtils.checkNotNullParameter("logoutUseCase", logoutUseCase);
        ComposeUtils.checkNotNullParameter("exceptionEmail", exceptionEmail);
        ComposeUtils.checkNotNullParameter("supportMenuOptionsHelper", supportMenuOptionsHelper);
        // prefs is checked for null but not stored, because the view model has no field for it.
        ComposeUtils.checkNotNullParameter("prefs", prefs);
        this.authorizationService = authorizationService;
        this.authStateManager = authStateManager;
        this.authIntentCreator = authIntentCreator;
        this.authConfiguration = authConfiguration;
        this.connectivityCheck = connectivityCheck;
        this.analytics = analytics;
        this.loginUseCase = loginUseCase;
        this.logoutUseCase = logoutUseCase;
        this.exceptionEmail = exceptionEmail;
        this.supportMenuOptionsHelper = supportMenuOptionsHelper;
        Idle idle = Idle.instance;
        // The flow starts at Idle, so the first state drawn hides all four views.
        this.mutableState = StateFlowKt.MutableStateFlow(idle);
        this.state = this.mutableState;
    }
}
