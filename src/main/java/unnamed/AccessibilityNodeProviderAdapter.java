/*
 * Adapts the platform AccessibilityNodeProvider to a NodeProviderDelegate. Each of the three
 * overridden callbacks passes its arguments straight to the delegate and returns the delegate's
 * result, cast back to the platform's node types.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {

    private NodeProviderDelegate delegate;

    AccessibilityNodeProviderAdapter(NodeProviderDelegate nodeproviderdelegate) {
        super();
        delegate = nodeproviderdelegate;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        return (AccessibilityNodeInfo) delegate.createNodeInfo(i);
    }

    @Override
    public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String s, int i) {
        // The cast through a raw List checks no elements, so a wrong element type fails only when
        // an element is read.
        return (List<AccessibilityNodeInfo>) (List) delegate.findAccessibilityNodeInfosByText(s, i);
    }

    @Override
    public final boolean performAction(int i, int j, Bundle bundle) {
        return delegate.performAction(i, j, bundle);
    }
}
