/*
 * Declares a forced load and the reporting of an error message string.
 */
package unnamed;

public interface ResourceLoader {
  public void forceLoad();
  public void reportError(String errorMessage);
}
