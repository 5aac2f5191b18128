package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A node in a linked list of output buffers.
 */
final class OutputBuffer {

  ByteArrayOutputStream buffer = null;
  public int offset = 0;
  /**
   * null marks the last node in the list.
   */
  public OutputBuffer next = null;

}
