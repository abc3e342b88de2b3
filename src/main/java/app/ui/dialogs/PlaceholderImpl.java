/*
 * A ServiceMarker implementation with no members; instances carry only their type.
 */
package app.ui.dialogs;

import codec.ServiceMarker;

public final class PlaceholderImpl implements ServiceMarker {
}
