package login;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.n0_2;

import P9.h_2;
import P9.k_2;

import app.compose.text.ComposeUtils;

import app.auth3.AuthConfiguration;
import app.auth3.AuthRequestFactory;
import app.auth3.AuthStateManager;

import connectivity.ConnectivityChecker;

import analytics.events.Analytics;

import app.batch3.FeedbackReportBuilder2;
import app.batch3.SessionCleaner;
import app.batch3.SupplierSessionManager;

import app.feedback.FeedbackHelper;

import app.flow.continuations.UserPreferences;

import app.base.BaseViewModel;

/**
 * View model for the login screen; keeps the auth, session, connectivity, analytics and feedback
 * collaborators it is given and publishes login progress as LoginState values.
 */
public final class LoginViewModel extends BaseViewModel {
    public final k_2 authorizationService;
    public final AuthStateManager authStateManager;
    public final AuthRequestFactory authIntentCreator;
    public final AuthConfiguration authConfiguration;
    public final ConnectivityChecker connectivityCheck;
    public final Analytics analytics;
    public final SupplierSessionManager loginUseCase;
    public final SessionCleaner logoutUseCase;
    public final FeedbackReportBuilder2 exceptionEmail;
    public final FeedbackHelper supportMenuOptionsHelper;
    public final n0_2 mutableState;
    public final n0_2 state;
    /**
     * Starts false, and authJob starts null.
     */
    public boolean pendingRedirect;
    public h_2 authJob;

    public LoginViewModel(k_2 authorizationService, AuthStateManager authStateManager, AuthRequestFactory authIntentCreator, 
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
        // Every new view model starts in Idle, which the renderer handles by resetting the screen
        // through ScreenNavigator.
        Idle idle = Idle.instance;
        this.mutableState = a0_2.c(idle);
        // state is the same object as mutableState, so whatever is written to mutableState is
        // exactly what observers of state see.
        this.state = this.mutableState;
    }
}
