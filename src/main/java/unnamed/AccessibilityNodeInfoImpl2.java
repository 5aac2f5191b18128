/*
 * Overrides AccessibilityNodeInfoImpl's methods by casting the untyped node argument to the
 * platform AccessibilityNodeInfo and calling one of its methods directly. The platform method
 * reached often differs from the override's name, so go by each body. Every node passed as Object
 * must be an AccessibilityNodeInfo, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Version specific implementation for the AccessibilityNodeInfo class.
 */
class AccessibilityNodeInfoImpl2 extends AccessibilityNodeInfoImpl {

  /**
   * The int goes to the platform as a virtual descendant id, so the view is added to this node as
   * a virtual child.
   */
  @Override
  public final void setParentAt(Object object, View view, int depth) {
    ((AccessibilityNodeInfo) object).addChild(view, depth);
  }

  @Override
  public final void setSource3(Object object, View view, int id) {
    ((AccessibilityNodeInfo) object).setSource(view, id);
  }

  @Override
  public final boolean isChecked2(Object object) {
    return ((AccessibilityNodeInfo) object).isVisibleToUser();
  }

  @Override
  public final void setFocused2(Object object, boolean value) {
    ((AccessibilityNodeInfo) object).setVisibleToUser(value);
  }

  @Override
  public final boolean isSelected2(Object object) {
    return ((AccessibilityNodeInfo) object).isAccessibilityFocused();
  }

  @Override
  public final void setLongClickable2(Object object, boolean value) {
    ((AccessibilityNodeInfo) object).setAccessibilityFocused(value);
  }

  @Override
  public final void setMovementGranularities2(Object object, int granularities) {
    ((AccessibilityNodeInfo) object).setMovementGranularities(granularities);
  }

  @Override
  public final int getActions2(Object object) {
    return ((AccessibilityNodeInfo) object).getMovementGranularities();
  }
  
}
