/*
 * Maps flat list positions onto a partition and a row by summing cached per-partition counts. A
 * header row is counted only when its partition has a header and its cursor has rows. Adding
 * partitions or changing cursors clears the cache through notifyDataSetChanged, and the next
 * getCount or position lookup recounts from each open cursor. getItem, getView and isEnabled
 * resolve a position with getPartitionForPosition and getOffsetInPartition, treat offset -1 as a
 * header, and hand item rows to the subclass with the cursor moved to the row.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over several cursors, one per partition, shown one after the other. A partition
 * added with a header shows a header row before its items while it has any. Subclasses make and
 * bind the item views per partition.
 */
public abstract class PartitionedCursorAdapter extends BaseAdapter {
    /**
     * count includes the header row and is only meaningful while cacheValid is true.
     */
    private static final class Partition {
        final boolean hasHeader;
        Cursor cursor;
        int count;

        Partition(boolean hasHeader) {
            this.hasHeader = hasHeader;
        }
    }

    private final Context context;
    private final ArrayList<Partition> partitions = new ArrayList<Partition>();
    /**
     * Sum of the partition counts, recomputed by ensureCacheValid.
     */
    private int count;
    private boolean cacheValid;

    public PartitionedCursorAdapter(Context context) {
        this.context = context;
    }

    public final void addPartition(boolean hasHeader) {
        partitions.add(new Partition(hasHeader));
        invalidate();
        notifyDataSetChanged();
    }

    /** Drops the cursors of every partition; the partitions stay. */
    public final void clearPartitions() {
        for (Partition partition : partitions) {
            // A partition with no cursor counts 0 rows, so its header disappears too.
            partition.cursor = null;
        }
        invalidate();
        notifyDataSetChanged();
    }

    public final void changeCursor(int partition, Cursor cursor) {
        Partition p = partitions.get(partition);
        // Setting the same cursor again changes nothing; a new cursor replaces the old one without
        // closing it.
        if (p.cursor != cursor) {
            p.cursor = cursor;
            invalidate();
            notifyDataSetChanged();
        }
    }

    public final Cursor getCursor(int partition) {
        return partitions.get(partition).cursor;
    }

    public int getPartitionCount() {
        return partitions.size();
    }

    public void invalidate() {
        cacheValid = false;
    }

    private void ensureCacheValid() {
        if (cacheValid) {
            return;
        }
        count = 0;
        for (Partition p : partitions) {
            // Null or closed cursors count as empty, and a header is added only when rows exist.
            // Example: a header partition with 3 rows, a plain one with 2 and a header one with 0
            // give 4 + 2 + 0 = 6.
            p.count = p.cursor == null || p.cursor.isClosed() ? 0 : p.cursor.getCount();
            if (p.hasHeader && p.count > 0) {
                p.count++;
            }
            count += p.count;
        }
        cacheValid = true;
    }

    @Override
    public void notifyDataSetChanged() {
        // Overridden so that a notifyDataSetChanged from outside also forces a recount.
        invalidate();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        ensureCacheValid();
        return count;
    }

    public final int getPartitionForPosition(int position) {
        ensureCacheValid();
        int start = 0;
        // Linear scan over the cached counts. With the example above, positions 0 to 3 fall in
        // partition 0 and 4 to 5 in partition 1, while 6 or a negative position gives -1.
        for (int i = 0; i < partitions.size(); i++) {
            int end = start + partitions.get(i).count;
            if (position >= start && position < end) {
                return i;
            }
            start = end;
        }
        return -1;
    }

    /** The row of a position within its partition's cursor; -1 for a header. */
    public final int getOffsetInPartition(int position) {
        ensureCacheValid();
        int start = 0;
        for (Partition p : partitions) {
            int end = start + p.count;
            if (position >= start && position < end) {
                int offset = position - start;
                // With the same example, position 0 gives -1 (the header), 3 gives row 2, and 4
                // gives row 0 of partition 1. A position out of range also gives -1, so callers
                // check the partition too.
                return p.hasHeader ? offset - 1 : offset;
            }
            start = end;
        }
        return -1;
    }

    @Override
    public Object getItem(int position) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        // Headers and positions out of range have no item.
        if (partition < 0 || offset < 0) {
            return null;
        }
        Cursor cursor = partitions.get(partition).cursor;
        // The shared cursor itself is returned, moved to the row, so the next lookup moves it
        // again.
        return cursor != null && cursor.moveToPosition(offset) ? cursor : null;
    }

    @Override
    public long getItemId(int position) {
        Cursor cursor = (Cursor) getItem(position);
        if (cursor != null) {
            int idColumn = cursor.getColumnIndex("_id");
            if (idColumn >= 0 && !cursor.isNull(idColumn)) {
                return cursor.getLong(idColumn);
            }
        }
        // The position serves as the id when there is no item, no _id column or a null _id.
        return position;
    }

    /** One item type per partition at most, plus the header type. */
    @Override
    public int getViewTypeCount() {
        return getPartitionCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        if (partition < 0) {
            return IGNORE_ITEM_VIEW_TYPE;
        }
        // Headers get type getPartitionCount(), one above any partition's item type; unknown
        // positions are kept out of recycling.
        return offset < 0 ? getPartitionCount() : getItemViewType(partition, offset);
    }

    /** The view type of an item within its partition, below getPartitionCount(). */
    protected int getItemViewType(int partition, int position) {
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Header rows are disabled, so not every item is enabled.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        // Headers and positions out of range are never enabled; for item rows the subclass
        // decides.
        return partition >= 0 && offset >= 0 && isItemSelectable(partition, offset);
    }

    protected boolean isItemSelectable(int partition, int position) {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int partition = getPartitionForPosition(position);
        int offset = getOffsetInPartition(position);
        if (offset < 0) {
            // Header texts differ per partition, so a header is never recycled.
            return newHeaderView(context, partition, parent);
        }
        Cursor cursor = partitions.get(partition).cursor;
        // The cursor is moved before binding, so the subclass reads the row at offset.
        cursor.moveToPosition(offset);
        return getView(partition, cursor, offset, convertView, parent);
    }

    protected View getView(int partition, Cursor cursor, int position, View convertView,
            ViewGroup parent) {
        // A recycled view is rebound rather than rebuilt; ListView only hands back views of the
        // same item type.
        View view = convertView != null ? convertView : newView(context, partition, position, parent);
        bindView(view, partition, cursor, position);
        return view;
    }

    /** The header row of a partition added with a header. */
    protected View newHeaderView(Context context, int partition, ViewGroup parent) {
        // An empty View unless a subclass overrides this method.
        return new View(context);
    }

    protected abstract View newView(Context context, int partition, int position, ViewGroup parent);

    protected abstract void bindView(View view, int partition, Cursor cursor, int position);
}
