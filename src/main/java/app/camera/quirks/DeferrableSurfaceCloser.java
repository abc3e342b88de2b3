/*
 * Decides once, from two quirk lists, whether deferrable surfaces must be force-closed, then
 * closes a given list of surfaces on request. The constructor stores three flags, and closeAll
 * acts only when at least one of them is set.
 */
package app.camera.quirks;

import support.Logger;

import java.util.List;

import cameraquirks.Address;
import cameraquirks.InventoryStore;
import cameraquirks.SurfaceCloseQuirk;

import camerabase.ClosableSurface;
import camerabase.LinkPalletContinuation;

public final class DeferrableSurfaceCloser {
    public final boolean closeOnRelease;
    public final boolean hasStopQuirk;
    public final boolean hasTimeoutQuirk;

    public DeferrableSurfaceCloser(LinkPalletContinuation deviceQuirks, LinkPalletContinuation cameraQuirks) {
        // closeOnRelease comes from the second list, while the timeout and stop flags come from
        // the first.
        this.closeOnRelease = cameraQuirks.contains(SurfaceCloseQuirk.class);
        boolean present;
        if (deviceQuirks.contains(InventoryStore.class)) {
            present = true;
        } else {
            present = false;
        }

        this.hasTimeoutQuirk = present;
        if (deviceQuirks.contains(Address.class)) {
            present = true;
        } else {
            present = false;
        }

        this.hasStopQuirk = present;
    }

    public final void closeAll(List surfaces) {
        // With no flag set or a null list, nothing is closed and nothing is logged; an empty list
        // closes nothing but still logs once.
        if ((this.closeOnRelease || this.hasTimeoutQuirk || this.hasStopQuirk) && surfaces != null) {
            // Each element is cast to ClosableSurface, so an element of another type throws
            // ClassCastException partway through the loop.
            for (ClosableSurface surface : (List<ClosableSurface>) surfaces) {
                surface.close();
            }

            Logger.log("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }

    }
}
