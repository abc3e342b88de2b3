/*
 * Represents a group node of a vector image: a name, a rotation, pivot, scale and translation
 * transform, clip path data and a list of children. equals compares every field by value. hashCode
 * folds the same fields in the same order, starting from the name and multiplying by 31 between
 * fields. Iteration is handed to a GroupIterator created over this group.
 */
package app.graphics.vector;

import app.compose.text.ComposeUtils;

import java.util.Iterator;
import java.util.List;

import hashing.HashUtil;
import markers.Marker;

public final class VectorGroup extends VectorNode implements Iterable, Marker {
    public final List clipPathData;
    public final List children;
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    /**
     * The eighth parameter is named transformY but is stored as translationY. The name, clip data
     * and children are checked for null before any field is set.
     */
    public VectorGroup(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float transformY, List clipPathData, List children) {
        super();
        ComposeUtils.checkParameterNotNull("name", name);
        ComposeUtils.checkParameterNotNull("clipPathData", clipPathData);
        ComposeUtils.checkParameterNotNull("children", children);
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = transformY;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof VectorGroup) {
            VectorGroup that = (VectorGroup) other;
            String thatName = that.name;
            if (!ComposeUtils.areNullableEqual(this.name, thatName)) {
                return false;
            }
            // Floats are compared with ==, so 0.0f equals -0.0f, while a NaN field makes two
            // separate groups with the same values unequal.
            if (this.rotation == that.rotation && this.pivotX == that.pivotX && this.pivotY == that.pivotY && this.scaleX == that.scaleX && this.scaleY == that.scaleY && this.translationX == that.translationX && this.translationY == that.translationY) {
                if (!ComposeUtils.areNullableEqual(this.clipPathData, that.clipPathData)) {
                    return false;
                }
                if (!ComposeUtils.areNullableEqual(this.children, that.children)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences name, clipPathData and children, so it depends on the
        // constructor's null checks having passed.
        int hash = this.name.hashCode();
        hash = HashUtil.mix(this.rotation, hash * 31, 31);
        hash = HashUtil.mix(this.pivotX, hash, 31);
        hash = HashUtil.mix(this.pivotY, hash, 31);
        hash = HashUtil.mix(this.scaleX, hash, 31);
        hash = HashUtil.mix(this.scaleY, hash, 31);
        hash = HashUtil.mix(this.translationX, hash, 31);
        hash = HashUtil.mix(this.translationY, hash, 31);
        // hashCombine adds the list's hash to the running value and then multiplies: a running
        // value of 2 and a list hash of 5 give (5 + 2) * 31 = 217.
        hash = VectorStrings.hashCombine(this.clipPathData, hash, 31);
        // The children's hash is added last, with no further multiply.
        hash += this.children.hashCode();
        return hash;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator.
        return new GroupIterator(this);
    }
}
