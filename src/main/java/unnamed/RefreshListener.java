/*
 * Declares a single no-argument callback, onRefresh, returning nothing.
 */
package unnamed;

public interface RefreshListener {

  void onRefresh();
}
