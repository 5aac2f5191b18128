/*
 * Wraps an untyped record object and forwards each setter to one shared bridge, always passing
 * that object first. obtain() asks the bridge for a new underlying record. Equality and hash code
 * depend on the wrapped object alone.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public final class AccessibilityRecordCompat {

    /**
     * Picked once when the class loads and shared by every instance.
     */
    private static final NodeInfoBridge IMPL;
    private final Object source;

    public AccessibilityRecordCompat(Object objectrec) {
        source = objectrec;
    }

    static {
        // The tests run from the highest level down and the first match wins. For example, SDK_INT
        // 15 skips the first branch and selects ExtendedAccessibilityRecordImpl, and anything
        // below 14 gets ViewPropertyAccessor.
        if (Build.VERSION.SDK_INT >= 16) {
            IMPL = new AccessibilityRecordBridge();
        } else if (Build.VERSION.SDK_INT >= 15) {
            IMPL = new ExtendedAccessibilityRecordImpl();
        } else if (Build.VERSION.SDK_INT >= 14) {
            IMPL = new AccessibilityRecordImpl();
        } else {
            IMPL = new ViewPropertyAccessor();
        }
    }

    public static AccessibilityRecordCompat obtain() {
        return new AccessibilityRecordCompat(IMPL.newInstance());
    }

    public final void setSource(View paramView) {
        IMPL.setSource2(source, paramView);
    }

    public final void setSource(View paramView, int paramInt) {
        IMPL.setSourceWithId(source, paramView, paramInt);
    }

    public final void setScrollable(boolean paramBoolean) {
        IMPL.setScrollable2(source, paramBoolean);
    }

    public final void setItemCount(int paramInt) {
        IMPL.setInputType(source, paramInt);
    }

    public final void setFromIndex(int paramInt) {
        IMPL.setMaxTextLength(source, paramInt);
    }

    public final void setToIndex(int paramInt) {
        IMPL.setMovementGranularity(source, paramInt);
    }

    @Override
    public final int hashCode() {
        // A null wrapped object hashes to 0, which agrees with equals treating two null-wrapping
        // instances as equal.
        return this.source == null ? 0 : this.source.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean j;
        if (this == obj) {
            j = true;
            return j;
        }
        if (obj == null) {
            j = false;
            return j;
        }
        if (getClass() != obj.getClass()) {
            j = false;
            return j;
        }
        AccessibilityRecordCompat other = (AccessibilityRecordCompat) obj;
        if (this.source == null) {
            j = other.source == null;
            return j;
        }
        j = this.source.equals(other.source);
        return j;
    }
}
