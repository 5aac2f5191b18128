/*
 * Declares accessibility node operations that pass and return the node as a plain Object instead
 * of a platform type. Each implementation casts that Object to the type it handles, as
 * AccessibilityNodeViewIdBridge does with AccessibilityNodeInfo. Getters read a node's text,
 * flags, actions, child count and parent. Setters write the same attributes, plus bounds, source
 * and parent views.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

interface AccessibilityNodeInfoBridge {
    CharSequence getClassName2(Object obj);

    CharSequence getContentDescription2(Object obj);

    CharSequence getText2(Object obj);

    CharSequence getTooltipText(Object obj);

    int getActions2(Object obj);

    /**
     * Yields a node for a view, typed as Object like the node argument of every other method here.
     */
    Object getAccessibilityNodeInfo(View view);

    int getChildCount(Object obj);

    String getViewIdResourceName2(Object obj);

    boolean isAccessibilityFocused2(Object obj);

    boolean isCheckable2(Object obj);

    boolean isChecked2(Object obj);

    boolean isClickable2(Object obj);

    boolean isEnabled2(Object obj);

    boolean isFocused2(Object obj);

    boolean isFocusable2(Object obj);

    boolean isLongClickable2(Object obj);

    boolean isPassword2(Object obj);

    boolean isScrollable2(Object obj);

    boolean isSelected2(Object obj);

    boolean isVisibleToUser2(Object obj);

    Object getParent(Object obj);

    Object newAccessibilityNodeInfo();

    void addChild2(Object obj, View view);

    void recycle(Object obj);

    void removeChild(Object obj, View view);

    void setActions(Object obj, int i);

    void setBoundsInParent2(Object obj, Rect rect);

    void setBoundsInWindow(Object obj, Rect rect);

    void setBoundsInScreen2(Object obj, Rect rect);

    void setCheckable(Object obj, boolean value);

    void setChecked(Object obj, boolean value);

    void setClickable2(Object obj, boolean value);

    void setContentDescription2(Object obj, CharSequence charSequence);

    void setEnabled2(Object obj, boolean value);

    void setFocusable2(Object obj, boolean value);

    void setFocused2(Object obj, boolean value);

    void setLongClickable2(Object obj, boolean value);

    void setMovementGranularities2(Object obj, int i);

    void setPaneTitle(Object obj, CharSequence charSequence);

    void setParent2(Object obj, View view);

    void setParentAt(Object obj, View view, int i);

    void setScrollable3(Object obj, boolean value);

    /**
     * Takes a view plus an int, the same pair that setSourceWithId in AccessibilityRecordBridge
     * passes to AccessibilityRecord.setSource.
     */
    void setSource3(Object obj, View view, int i);

    void setText(Object obj, CharSequence charSequence);

    void setVisibleBounds(Object obj, Rect rect);

    void setVisibleToUser2(Object obj, boolean value);
}
