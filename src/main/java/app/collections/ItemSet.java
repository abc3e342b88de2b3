/*
 * Gives every subclass instance its own initially empty, raw HashSet.
 */
package app.collections;

import java.util.HashSet;

public abstract class ItemSet {

    public final HashSet items;

    public ItemSet() {
        items = new HashSet<>();
    }

}
