package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * Interface which defines the ability to construct an arbitrary object from an item
 *
 */
interface ItemMapper {

	/**
	 * The result type is unconstrained; any object may be returned for an item.
	 */
	public Object apply(AccessibilityNodeProviderCompat item);
}
