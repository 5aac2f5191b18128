package unnamed;

/**
 * Represents a generic MMS header
 */
public final class GenericMmsHeader extends MessageHeaders {
    /**
     * Unlike the no-argument subclasses, no default message type is set here.
     */
    GenericMmsHeader(RawHeader from) {
        super(from);
    }
}
