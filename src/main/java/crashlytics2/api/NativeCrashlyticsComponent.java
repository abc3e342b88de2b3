/*
 * Marker type whose entire contract is inherited from NativeCrashlyticsBase.
 */
package crashlytics2.api;

import crashlytics2.core.NativeCrashlyticsBase;

public interface NativeCrashlyticsComponent extends NativeCrashlyticsBase {
	// NOTE: empty interface!
}
