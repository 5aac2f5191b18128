package unnamed;

import android.view.accessibility.AccessibilityManager;

/**
 * Version from icecreamsandwich on, where the manager reports touch exploration, the mode an
 * accessibility service such as a screen reader turns on.
 */
class AccessibilityManagerIcs implements AccessibilityPredicate {

  @Override
  public boolean test(AccessibilityManager accessibilityManager) {
    return accessibilityManager.isTouchExplorationEnabled();
  }
}
