/*
 * Checks that a bq instance, used as the creator, rebuilds a bp whose re-written bytes match the
 * original's.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BqCreatorTest {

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
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void creatorReadsBackWhatWriteToParcelWrote() {
        // The arguments include a short, two doubles, a float and a long of 1L << 40, which needs
        // more than 32 bits, so a field narrowed along the way would change the bytes.
        bp value = new bp(1, "s", 7, (short) 3, 1.5, -2.25, 0.5f, 1L << 40);
        bp read = (bp) readBack(value, new bq());
        assertArrayEquals(bytes(value), bytes(read));
    }
}
