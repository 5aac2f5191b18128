/*
 * Declares one method exposing a String label.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
