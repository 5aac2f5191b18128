/*
 * Forwards four accessibility-provider calls to a wrapped AccessibilityNodeProviderCompat.
 * performAction passes its arguments and result through unchanged. The three calls that return
 * nodes hand back each node's getInfo object instead of the compat wrapper, and keep null as null.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts AccessibilityNodeProviderCompat to Provider by replacing each returned node with the object from its getInfo.
 */
final class NodeProviderWrapper implements Provider
{
    private NodeProviderFactory owner;
    private AccessibilityNodeProviderCompat delegate;

    NodeProviderWrapper(NodeProviderFactory feedbackController, AccessibilityNodeProviderCompat item)
    {
        this.owner = feedbackController;
        this.delegate = item;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle parameters)
    {
        return this.delegate.performAction(virtualViewId, action, parameters);
    }

    @Override
    public final List<Object> findAccessibilityNodeInfosByText(String text, int virtualViewId)
    {
        // The result keeps the delegate's order and size. The delegate must return a non-null
        // list, because size() is called on it without a check.
        List nodes = this.delegate.findAccessibilityNodeInfosByText(text, virtualViewId);
        ArrayList result = new ArrayList();
        int n = nodes.size();
        for (int i = 0; i < n; i++)
        {
            AccessibilityNodeInfoCompat nodeInfo = (AccessibilityNodeInfoCompat) nodes.get(i);
            result.add(nodeInfo.getInfo());
        }
        return result;
    }

    @Override
    public final Object createAccessibilityNodeInfo(int virtualViewId)
    {
        AccessibilityNodeInfoCompat nodeInfo = this.delegate.createAccessibilityNodeInfo(virtualViewId);
        // A missing node stays null instead of having getInfo called on it; findFocus does the
        // same.
        if (nodeInfo == null)
            return null;
        return nodeInfo.getInfo();
    }

    @Override
    public final Object findFocus(int focus)
    {
        AccessibilityNodeInfoCompat nodeInfo = this.delegate.findFocus(focus);
        if (nodeInfo == null)
            return null;
        return nodeInfo.getInfo();
    }
}
