/*
 * Holds two State objects that StateFactory builds once, when the class initializes, and shares
 * them through static fields.
 */
package app.state2;

import app.actions.State;

import factory.StateFactory;

/**
 * Shared {@link State} instances.
 */
public abstract class AppStates {

    public static final State primaryStore =
            StateFactory.create(PrimaryBlock.INSTANCE,false, 1248553753);

    public static final State secondaryStore =
            StateFactory.create(SecondaryBlock.INSTANCE,false, -1202863486);

}
