/*
 * Three shared instances act as fixed tier constants; this class declares no fields of its own.
 */
package app.perf.tier;

public final class PerfTier extends PerfTierBase {
    public static final PerfTier DISABLED = new PerfTier();
    public static final PerfTier ENABLED = new PerfTier();
    public static final PerfTier AUTOMATIC = new PerfTier();
}
