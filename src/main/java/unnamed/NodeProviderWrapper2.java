/*
 * Forwards each platform accessibility request to the wrapped Provider and casts its untyped
 * results back to platform types. The Provider must return AccessibilityNodeInfo objects or null,
 * or the casts fail with ClassCastException. The list is re-typed through a raw List, so a wrong
 * element type surfaces only when an element is used.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Adapts a {@link Provider} to the platform {@link AccessibilityNodeProvider}.
 */
final class NodeProviderWrapper2 extends AccessibilityNodeProvider {

  private Provider provider;

  NodeProviderWrapper2(Provider provider) {
    super();
    this.provider = provider;
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    return (AccessibilityNodeInfo) provider.createAccessibilityNodeInfo(virtualViewId);
  }

  @Override
  public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text,
      int virtualViewId) {
    return (List<AccessibilityNodeInfo>) (List) provider.findAccessibilityNodeInfosByText(text, virtualViewId);
  }

  @Override
  public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
    return provider.performAction(virtualViewId, action, arguments);
  }

  @Override
  public final AccessibilityNodeInfo findFocus(int focus) {
    return (AccessibilityNodeInfo) provider.findFocus(focus);
  }
  
}
