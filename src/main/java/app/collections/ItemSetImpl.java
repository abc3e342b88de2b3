/*
 * Concrete, final form of ItemSet that adds nothing to the inherited set.
 */
package app.collections;

public final class ItemSetImpl extends ItemSet {}
