package unnamed;

import android.os.Bundle;

import java.util.List;

/**
 * Node provider calls with the nodes passed untyped, as NodeProviderWrapper2 hands them to the
 * platform.
 */
interface Provider {
    Object createAccessibilityNodeInfo(int virtualViewId);

    List<Object> findAccessibilityNodeInfosByText(String text, int virtualViewId);

    boolean performAction(int virtualViewId, int action, Bundle arguments);

    Object findFocus(int focus);
}
