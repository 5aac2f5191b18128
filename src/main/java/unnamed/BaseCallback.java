package unnamed;

/**
 * Base type of DefaultCallbackAdapter; no member of it is used.
 */
class BaseCallback {
}
