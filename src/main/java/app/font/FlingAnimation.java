/*
 * Supplies a DecayAnimation built from the platform scroll friction held in ScrollConfig and the
 * given screen density.
 */
package app.font;

import animation.DecayProvider;

import decay.DecayAnimation;

import units.Density;

public final class FlingAnimation implements DecayProvider {

    public final DecayAnimation decayAnimation;

    public FlingAnimation(Density density) {
        this.decayAnimation = new DecayAnimation(ScrollConfig.scrollFriction, density);
    }
}
