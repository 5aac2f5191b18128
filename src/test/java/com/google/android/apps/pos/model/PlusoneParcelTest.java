/*
 * Checks that Plusone's CREATOR reads back what writeToParcel wrote by comparing the raw bytes of
 * a default Plusone with those of its copy, so a field that is skipped or reordered shows up as a
 * byte difference.
 */
package com.google.android.apps.pos.model;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlusoneParcelTest {

    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static Object readBack(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start, since writing leaves the position at the end and the creator would
        // otherwise read past the data.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void creatorReadsBackWhatWriteToParcelWrote() {
        Plusone plusone = new Plusone();
        Plusone read = (Plusone) readBack(plusone, Plusone.CREATOR);
        assertArrayEquals(bytes(plusone), bytes(read));
    }
}
