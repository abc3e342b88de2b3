/*
 * Holds a manifest permission name together with the string resources for its rationale title and
 * description, with value-style equality, hashing and text form.
 */
package app.ui.dialogs;

import app.compose.text.ComposeUtils;

import app.graphics.vector.VectorStrings;

/** Represents a permission and requested related content. */
public final class Permission {

    /**
     * Manifest permission name (see {@link android.Manifest.permission}).
     */
    public final String permission;
    public final int rationaleDescriptionRes;
    public final int rationaleTitleRes;

    /**
     * The only constructor always builds the camera permission with fixed resource ids, so every
     * instance compares equal to every other.
     */
    public Permission() {
        this.permission = "android.permission.CAMERA";
        this.rationaleTitleRes = 2131951926;
        this.rationaleDescriptionRes = 2131951662;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) other;
        // Equality compares all three fields, the same ones combined in hashCode, so equal
        // instances hash alike.
        return ComposeUtils.areNullableEqual(this.permission, permission.permission) && this.rationaleTitleRes == permission.rationaleTitleRes && this.rationaleDescriptionRes == permission.rationaleDescriptionRes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Standard 31-multiplier mix; permission is never null here because the constructor always
        // sets it.
        return (((this.permission.hashCode() * 31) + this.rationaleTitleRes) * 31) + this.rationaleDescriptionRes;
    }

    @Override // java.lang.Object
    public final String toString() {
        return VectorStrings.appendIntAndClose(new StringBuilder("Permission(permission=").append(this.permission).append(", rationaleTitleRes=").append(this.rationaleTitleRes)
                .append(", rationaleDescriptionRes="), this.rationaleDescriptionRes, ")");
    }
}
