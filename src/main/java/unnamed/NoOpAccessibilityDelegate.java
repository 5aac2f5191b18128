/*
 * Implementation of AccessibilityNodeInfoBridge that does nothing. Every method returning an
 * object or CharSequence gives null, every boolean query gives false and every int query gives 0.
 * Every setter, add, remove and recycle call ignores its arguments. It holds no state, so one
 * instance can serve any number of callers and any node object passed in.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

class NoOpAccessibilityDelegate implements AccessibilityNodeInfoBridge {
  NoOpAccessibilityDelegate() {
  }

  /**
   * Returns null rather than a node object; no method here dereferences rawNode, so that null can
   * be passed back to them.
   */
  public Object newAccessibilityNodeInfo() {
    return null;
  }

  public Object getAccessibilityNodeInfo(View v) {
    return null;
  }

  public Object getParent(Object info) {
    return null;
  }

  public void setActions(Object rawNode, int actions) {
  }

  public void removeChild(Object rawNode, View child) {
  }

  /**
   * Reports no children whatever addChild2 was given, since those calls are discarded.
   */
  public int getChildCount(Object rawNode) {
    return 0;
  }

  public void setBoundsInParent2(Object rawNode, Rect outBounds) {
  }

  public void setBoundsInScreen2(Object rawNode, Rect bounds) {
  }

  public CharSequence getContentDescription2(Object rawNode) {
    return null;
  }

  public CharSequence getText2(Object rawNode) {
    return null;
  }

  public CharSequence getTooltipText(Object rawNode) {
    return null;
  }

  public CharSequence getClassName2(Object rawNode) {
    return null;
  }

  /**
   * This and every state query below report false, whatever was passed to the matching setter.
   */
  public boolean isFocusable2(Object rawNode) {
    return false;
  }

  public boolean isFocused2(Object rawNode) {
    return false;
  }

  public boolean isClickable2(Object rawNode) {
    return false;
  }

  public boolean isEnabled2(Object rawNode) {
    return false;
  }

  public boolean isScrollable2(Object rawNode) {
    return false;
  }

  public boolean isCheckable2(Object rawNode) {
    return false;
  }

  public boolean isChecked2(Object rawNode) {
    return false;
  }

  public boolean isSelected2(Object rawNode) {
    return false;
  }

  public boolean isVisibleToUser2(Object rawNode) {
    return false;
  }

  public boolean isPassword2(Object rawNode) {
    return false;
  }

  public boolean isLongClickable2(Object rawNode) {
    return false;
  }

  public boolean isAccessibilityFocused2(Object rawNode) {
    return false;
  }

  public void setMovementGranularities2(Object rawNode, int granularities) {
  }

  /**
   * Reports no actions even after setActions, which stores nothing.
   */
  public int getActions2(Object rawNode) {
    return 0;
  }

  public void setBoundsInWindow(Object rawNode, Rect bounds) {
  }

  public void setVisibleBounds(Object rawNode, Rect bounds) {
  }

  public void setContentDescription2(Object rawNode, CharSequence text) {
  }

  public void setCheckable(Object rawNode, boolean checkable) {
  }

  public void setText(Object rawNode, CharSequence text) {
  }

  public void setClickable2(Object rawNode, boolean clickable) {
  }

  public void setPaneTitle(Object rawNode, CharSequence paneTitle) {
  }

  public void setEnabled2(Object rawNode, boolean enabled) {
  }

  public void setVisibleToUser2(Object rawNode, boolean visibleToUser) {
  }

  public void setFocusable2(Object rawNode, boolean focusable) {
  }

  public void setFocused2(Object rawNode, boolean focused) {
  }

  public void setLongClickable2(Object rawNode, boolean longClickable) {
  }

  public void setScrollable3(Object rawNode, boolean scrollable) {
  }

  public void setParent2(Object rawNode, View parent) {
  }

  public void setChecked(Object rawNode, boolean checked) {
  }

  public void addChild2(Object rawNode, View child) {
  }

  public void setSource3(Object rawNode, View source, int virtualDescendantId) {
  }

  /**
   * There is nothing to release, since no node objects are ever created here.
   */
  public void recycle(Object rawNode) {
  }

  public String getViewIdResourceName2(Object rawNode) {
    return null;
  }

  /**
   * Ignores the parent and the virtual descendant id, like the other setters.
   */
  public void setParentAt(Object rawNode, View parent, int virtualDescendantId) {
  }
}
