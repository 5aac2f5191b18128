/*
 * Adapts the ViewPropertyAccessor overrides to the platform AccessibilityRecord. Each setter casts
 * its Object argument to AccessibilityRecord and forwards one value, so any other object throws
 * ClassCastException. The int setters store item count, from index and to index.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

class AccessibilityRecordImpl extends ViewPropertyAccessor {
    @Override
    public final Object newInstance() {
        // AccessibilityRecord.obtain hands back a record from the platform pool instead of
        // constructing one, so the setters below expect objects made here.
        return AccessibilityRecord.obtain();
    }

    @Override
    public final void setSource2(Object accessibilityRecord, View view) {
        AccessibilityRecord compatRecord =
                (AccessibilityRecord) accessibilityRecord;
        compatRecord.setSource(view);
    }

    @Override
    public final void setInputType(Object record, int itemCount) {
        ((AccessibilityRecord) record).setItemCount(itemCount);
    }

    @Override
    public final void setScrollable2(Object accessibilityRecord, boolean scrollable) {
        AccessibilityRecord compatRecord =
                (AccessibilityRecord) accessibilityRecord;
        compatRecord.setScrollable(scrollable);
    }

    @Override
    public final void setMaxTextLength(Object record, int fromIndex) {
        ((AccessibilityRecord) record).setFromIndex(fromIndex);
    }

    @Override
    public final void setMovementGranularity(Object record, int toIndex) {
        ((AccessibilityRecord) record).setToIndex(toIndex);
    }
}
