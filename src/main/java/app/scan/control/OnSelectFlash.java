/*
 * Alert state carrying a single on/off flag and compared only by that flag.
 */
package app.scan.control;

public final class OnSelectFlash extends ScanAlert {
    public final boolean isOn;

    public OnSelectFlash(boolean z) {
        this.isOn = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSelectFlash) || this.isOn != ((OnSelectFlash) obj).isOn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when on and 0 when off; the early return and the final ternary give the
        // same values.
        boolean z = this.isOn;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "OnSelectFlash(isOn=" + this.isOn + ")";
    }
}
