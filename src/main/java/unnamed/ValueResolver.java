/*
 * Forwards each call to the wrapped compat provider. performAction passes straight through, while
 * node results are unwrapped: a created node becomes its getInfo object or null, and a text search
 * becomes a new list of getInfo objects in the provider's order.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts AccessibilityNodeProviderCompat to NodeProviderDelegate by replacing each returned node
 * with the object from its getInfo.
 */
final class ValueResolver implements NodeProviderDelegate {
    private ProviderWrapper owner;
    private AccessibilityNodeProviderCompat delegate;

    ValueResolver(ProviderWrapper owner, AccessibilityNodeProviderCompat item) {
        this.owner = owner;
        this.delegate = item;
    }

    @Override
    public final Object createNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat nodeInfo = delegate.createAccessibilityNodeInfo(virtualViewId);
        // A null node from the compat provider stays null rather than failing on getInfo.
        return nodeInfo == null ? null : nodeInfo.getInfo();
    }

    @Override
    public final List<Object> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // The compat result is iterated directly, so it must not be null; an empty result gives an
        // empty list.
        List<AccessibilityNodeInfoCompat> nodes = delegate.findAccessibilityNodeInfosByText(text, virtualViewId);
        List<Object> result = new ArrayList<Object>();
        for (AccessibilityNodeInfoCompat nodeInfo : nodes) {
            result.add(nodeInfo.getInfo());
        }
        return result;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The result is a plain boolean, so nothing is unwrapped.
        return delegate.performAction(virtualViewId, action, arguments);
    }
}
