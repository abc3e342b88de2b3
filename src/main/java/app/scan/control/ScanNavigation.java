/*
 * Abstract base that makes scan screen navigation events, such as NavigateToEditBatch, into
 * NavigationEvent values; it adds no members.
 */
package app.scan.control;

import navigation.NavigationEvent;

public abstract class ScanNavigation implements NavigationEvent {
}
