/*
 * Concrete subclass of BaseCallback that declares nothing, so it keeps all inherited behavior.
 */
package unnamed;

class DefaultCallbackAdapter extends BaseCallback {
}
