package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Node provider calls without findFocus, nodes passed untyped, as AccessibilityNodeProviderAdapter
 * hands them to the platform.
 */
interface NodeProviderDelegate {
    Object createNodeInfo(int virtualViewId);

    List<Object> findAccessibilityNodeInfosByText(String text, int virtualViewId);

    boolean performAction(int virtualViewId, int action, Bundle arguments);
}
