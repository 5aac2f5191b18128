package unnamed;

/**
 * The columns we can select for a query to the content provider for a media
 * object.
 */
public interface MediaColumns {
  
  /**
   * The order gives each column index in a cursor queried with this projection: uri is 0 and
   * contentType is 4.
   */
  public static final String[] COLUMNS = new String[] {
    "uri",
    "_display_name", // The name of the file.
    "contentUri", // The content URI.
    "thumbnailUri", // The thumbnail URI.
    "contentType" // The content type.
  };
  
  
}
