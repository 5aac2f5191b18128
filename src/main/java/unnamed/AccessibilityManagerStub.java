package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Stub version which is returned pre-icecreamsandwich
 */
class AccessibilityManagerStub implements AccessibilityPredicate {

  @Override
  public boolean test(AccessibilityManager accessibilityManager) {
    // Always false, whatever manager is passed, including null.
    return false;
  }
}
