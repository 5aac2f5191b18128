package com.google.android.apps.babel.sms;

/**
 * Part subclass for MMS text bodies.
 */
public final class TextPart extends MessagePart {
    private final String text;    // Text body

    /**
     * Constructor
     *
     * @param text Text body
     */
    public TextPart(final String text, final String charset) {
        super(charset);
        this.text = text;
        // Always text/plain, replacing whatever the super constructor stored.
        mContentType = "text/plain";
    }

    /** @return Text body */
    public final String getText() {
        return text;
    }

    @Override
    public final long getSize() {
        // Byte count in the platform default charset, not the given one; "héllo" is 6 bytes in
        // UTF-8.
        return (text != null) ? text.getBytes().length : 0L;
    }
}
