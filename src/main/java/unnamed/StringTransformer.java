/*
 * Abstract base with one method mapping a String to another String.
 */
package unnamed;

public abstract class StringTransformer {
    public abstract String transform(String s);
}
