/*
 * Final subclass of DefaultContentCallback that declares no members of its own.
 */
package unnamed;

final class DefaultContentAdapter extends DefaultContentCallback {
}
