/*
 * Parcelable state holding a rectangle, flags, version, an enabled flag and a label, written field
 * by field with numbered headers.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import common.BoxDataSourceKt;
import creator.IndexedParcelCreator;
import parcel.SafeParcelBase;

public final class SavedState extends SafeParcelBase {
    public static final Parcelable.Creator<SavedState> CREATOR = new IndexedParcelCreator(24);
    public int flags;
    public boolean enabled;
    public int version;
    public String label;
    public int left;
    public int top;
    public int right;
    public int bottom;

    @Override
    public final void writeToParcel(Parcel out, int flags2) {
        // The position returned here is passed to finishObjectHeader once all fields are written.
        int n = BoxDataSourceKt.beginObjectHeader(out, 20293);
        // Ints are written as ids 2 to 8, each header giving size 4; field 1 is never written, and
        // a reader must use the same ids.
        BoxDataSourceKt.writeFieldHeader(out, 2, 4);
        out.writeInt(this.left);
        BoxDataSourceKt.writeFieldHeader(out, 3, 4);
        out.writeInt(this.top);
        BoxDataSourceKt.writeFieldHeader(out, 4, 4);
        out.writeInt(this.right);
        BoxDataSourceKt.writeFieldHeader(out, 5, 4);
        out.writeInt(this.bottom);
        BoxDataSourceKt.writeFieldHeader(out, 6, 4);
        out.writeInt(this.flags);
        BoxDataSourceKt.writeFieldHeader(out, 7, 4);
        out.writeInt(this.version);
        BoxDataSourceKt.writeFieldHeader(out, 8, 4);
        // The boolean is stored as an int: true is 1 and false is 0.
        out.writeInt((int)(this.enabled ? 1 : 0));
        // The label is written last, as field 9.
        BoxDataSourceKt.writeString(out, 9, this.label);
        BoxDataSourceKt.finishObjectHeader(out, n);
    }
}
