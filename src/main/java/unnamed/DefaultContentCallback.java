package unnamed;

/**
 * An empty implementation of the {@link ContentCallback} interface.
 */
class DefaultContentCallback implements ContentCallback {
}
