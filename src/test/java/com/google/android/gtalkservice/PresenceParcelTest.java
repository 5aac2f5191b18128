/*
 * Round-trips a default Presence through a Parcel and requires both the re-written bytes and the
 * toString text to match the original's, so a field lost or changed in transit shows in one or the
 * other.
 */
package com.google.android.gtalkservice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresenceParcelTest {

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
        // Rewinds before reading, since the write left the position at the end of the data.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void creatorReadsBackWhatWriteToParcelWrote() {
        Presence presence = new Presence();
        Presence read = (Presence) readBack(presence, Presence.CREATOR);
        assertArrayEquals(bytes(presence), bytes(read));
        assertEquals(presence.toString(), read.toString());
    }
}
