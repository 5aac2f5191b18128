/*
 * An ItemMapper whose apply ignores its AccessibilityNodeProviderCompat and always returns null.
 */
package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;

class NullResolver implements ItemMapper {
    @Override
    public Object apply(final AccessibilityNodeProviderCompat item) {
        return null;
    }
}
