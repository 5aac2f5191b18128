/*
 * Declares one yes-or-no check made against an AccessibilityManager.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

interface AccessibilityPredicate {
    boolean test(AccessibilityManager accessibilityManager);
}
