/*
 * apply wraps the given node provider in NodeProviderWrapper, bound to this factory, and returns
 * it inside NodeProviderWrapper2.
 */
package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeProviderCompat;

final class NodeProviderFactory extends NullResolver {

  @Override
  public final Object apply(AccessibilityNodeProviderCompat node) {
    NodeProviderWrapper wrappedNodeProvider = new NodeProviderWrapper(this, node);
    return new NodeProviderWrapper2(wrappedNodeProvider);
  }
}
