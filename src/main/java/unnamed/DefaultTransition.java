package unnamed;

/**
 * Concrete {@link MessageHeaders} built from a {@link RawHeader}.
 */
public final class DefaultTransition extends MessageHeaders {

  /**
   * Package-private, so instances are created only within this package.
   */
  DefaultTransition(RawHeader rawHeader) {
    super(rawHeader);
  }

}
