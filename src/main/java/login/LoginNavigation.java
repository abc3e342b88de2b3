/*
 * Base type for navigation events raised from login, such as NavigateToDashboard.
 */
package login;

import navigation.NavigationEvent;

public abstract class LoginNavigation implements NavigationEvent {}
