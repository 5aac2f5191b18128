/*
 * Sets a record's source to a view plus virtual descendant ID by casting the untyped record to
 * AccessibilityRecord.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityRecord;

final class AccessibilityRecordBridge extends ExtendedAccessibilityRecordImpl {
    @Override
    public final void setSourceWithId(Object s, View v, int i) {
        ((AccessibilityRecord) s).setSource(v, i);
    }
}
