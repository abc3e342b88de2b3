package app.perf.tier;

/**
 * Base of the connection states a data manager observes.
 */
public abstract class PerfTierBase {
}
