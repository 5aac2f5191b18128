package unnamed;

/**
 * One part of an MMS body and the names it can be found by: content id, content location,
 * name and file name.
 */
public final class PduEntry {
    private byte[] contentId;
    private byte[] contentLocation;
    private byte[] name;
    private byte[] filename;

    public final byte[] getContentId() {
        return contentId;
    }

    public final void setContentId(byte[] contentId) {
        this.contentId = contentId;
    }

    public final byte[] getContentLocation() {
        return contentLocation;
    }

    public final void setContentLocation(byte[] contentLocation) {
        this.contentLocation = contentLocation;
    }

    public final byte[] getName() {
        return name;
    }

    public final void setName(byte[] name) {
        this.name = name;
    }

    public final byte[] getFilename() {
        return filename;
    }

    public final void setFilename(byte[] filename) {
        this.filename = filename;
    }
}
