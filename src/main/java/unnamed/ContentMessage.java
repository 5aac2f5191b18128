package unnamed;

/**
 * An MMS PDU that carries a body of parts besides its headers.
 */
public class ContentMessage extends MessageHeaders {
    ContentIndex body;

    public ContentMessage() {
    }

    ContentMessage(RawHeader header, ContentIndex body) {
        super(header);
        this.body = body;
    }
}
