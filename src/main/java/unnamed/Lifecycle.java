/*
 * Declares start, stop, resume and pause callbacks, each taking no arguments and returning
 * nothing.
 */
package unnamed;

public interface Lifecycle {

  public void onStart();

  public void onStop();

  public void onResume();

  public void onPause();
}
