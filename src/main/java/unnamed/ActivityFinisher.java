/*
 * Abstract type whose only member, finish(), subclasses must implement.
 */
package unnamed;

public abstract class ActivityFinisher {
  public abstract void finish();
}
