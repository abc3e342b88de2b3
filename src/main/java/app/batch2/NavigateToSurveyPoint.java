/*
 * NavigationAction whose only field, entryPoint, is the int 1, fixed by the no-argument
 * constructor. equals compares that field, so every instance equals every other. hashCode and
 * toString both derive from the same value.
 */
package app.batch2;

import app.graphics.vector.VectorStrings;

import barcode.plugin.ExceptionHelper;

import enums.EnumCodes;

public final class NavigateToSurveyPoint extends NavigationAction {
    public final int entryPoint;

    public NavigateToSurveyPoint() {
        super();
        // The value is passed under the name entryPoint to ExceptionHelper.validateArgument before
        // it is stored.
        ExceptionHelper.validateArgument("entryPoint", 1);
        this.entryPoint = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToSurveyPoint) || this.entryPoint != ((NavigateToSurveyPoint) obj).entryPoint) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return EnumCodes.hashOf(this.entryPoint);
    }

    @Override
    public final String toString() {
        // The number is rendered with VectorStrings.toDisplayName rather than printed directly.
        return "NavigateToSurvey(entryPoint=" + VectorStrings.toDisplayName(this.entryPoint) + ")";
    }
}
