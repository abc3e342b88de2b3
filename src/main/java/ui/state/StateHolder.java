/*
 * Holds a set of names and state settings in two final fields, keeping the references given to the
 * constructor.
 */
package ui.state;

import settings.StateSettings;

import app.auth2.AuthContext;

import java.util.Set;

public final class StateHolder
{
    public final Set names;
    public final StateSettings settings;
    
    public StateHolder(final Set names, final StateSettings settings, final AuthContext authContext) {
        this.names = names;
        this.settings = settings;
    }
}
