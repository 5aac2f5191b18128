package unnamed;

import com.android.mms.mmslib.InvalidHeaderValueException;

/**
 * MMS PDU headers with accessors for single header fields.
 */
public final class MmsContentHeader extends MessageHeaders {

    /**
     * Type 130 is set only by this constructor; the RawHeader constructor does not set it.
     */
    public MmsContentHeader() throws InvalidHeaderValueException {
        super();
        //Set the default message type
        setMessageType(130);
    }

    MmsContentHeader(RawHeader from) {
        super(from);
    }

    /**
     * Get Content-location field value.
     *
     * @return the value
     */
    public byte[] getContentLocation() {
        // Each accessor reads or writes one numeric field code of the wrapped header; a getter and
        // its setter must use the same code, as 131 does here.
        return header.getByteArray(131);
    }

    /**
     * Set Content-Location field value.
     *
     * @param value the value
     */
    public void setContentLocation(byte[] value) {
        header.setByteArray(value, 131);
    }

    /**
     * Get X-Mms-Expiry field value.
     *
     * @return the value
     */
    public long getExpiry() {
        return header.getLongInteger(136);
    }

    /**
     * Get from address field value.
     *
     * @return the value
     */
    @Override
    public EncodedValue getFrom() {
        // getFrom and setFrom both use code 137 and override the MessageHeaders versions.
        return header.getEncodedValue(137);
    }

    /**
     * Set from address field value.
     *
     * @param value from address is given by
     */
    @Override
    public void setFrom(EncodedValue value) {
        header.setEncodedValue(value, 137);
    }

    /**
     * Get Message-Size field value.
     *
     * @return the value
     */
    public long getMessageSize() {
        // Uses the same long accessor as getExpiry, with code 142 instead of 136.
        return header.getLongInteger(142);
    }

    /**
     * Get X-Mms-Transaction-ID field value.
     *
     * @return the value
     */
    public byte[] getTransactionId() {
        return header.getByteArray(152);
    }
}
