package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

/**
 * Compatibility shim for the {@link AccessibilityManager} API.
 */
public final class AccessibilityManagerCompat {

  static {
    // This block runs before the IMPL declaration below. That declaration has no initializer, so
    // the assignment here stands; adding "= null" there would reset it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      IMPL = new AccessibilityManagerIcs();
    } else {
      IMPL = new AccessibilityManagerStub();
    }
  }

  private static AccessibilityPredicate IMPL;

  /**
   * Queries the accessibility manager through the version-specific implementation.
   *
   * @return the result of the check; always false before Ice Cream Sandwich.
   */
  public static boolean isAccessibilityEnabled(AccessibilityManager accessibilityManager) {
    return IMPL.test(accessibilityManager);
  }

}
