/*
 * Subclass of AccessibilityRecordImpl that adds only an empty package-private constructor.
 */
package unnamed;

class ExtendedAccessibilityRecordImpl extends AccessibilityRecordImpl {
  ExtendedAccessibilityRecordImpl() {
  }
}
