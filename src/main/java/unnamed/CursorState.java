/*
 * Groups a cursor with its count, column index and flags; the constructor sets only mutable.
 */
package unnamed;

import android.database.Cursor;

public final class CursorState {
  
  Cursor cursor;
  int count;
  boolean closed = false;
  boolean mutable;
  int columnIndex;
  
  public CursorState(boolean mutable) {
    this.mutable = mutable;
  }
  
}
