/*
 * Supplies the view-ID getter by casting the untyped node to AccessibilityNodeInfo and returning
 * its resource name.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

class AccessibilityNodeViewIdBridge extends AccessibilityNodeInfoImpl2 {
    @Override
    public final String getViewIdResourceName2(Object obj) {
        return ((AccessibilityNodeInfo) obj).getViewIdResourceName();
    }
}
