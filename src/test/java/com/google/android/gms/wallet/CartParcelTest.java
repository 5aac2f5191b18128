/*
 * Checks Cart's CREATOR in two ways. A cart with one line item must round-trip to identical bytes,
 * and a parcel whose object size header is cut short must be refused with the reader's
 * ParseException rather than read past the object's end.
 */
package com.google.android.gms.wallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartParcelTest {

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

    /**
     * Builds a new cart on each call, so the written original and the compared one are separate
     * instances.
     */
    private static Cart cart() {
        ArrayList<LineItem> items = new ArrayList<LineItem>();
        items.add(new LineItem(1, "Tea", "1.50", "3.00", "EUR", 2, null));
        return new Cart(1, "3.00", "EUR", items);
    }

    @Test
    public void creatorReadsBackWhatWriteToParcelWrote() {
        Cart read = (Cart) readBack(cart(), Cart.CREATOR);
        assertArrayEquals(bytes(cart()), bytes(read));
    }

    @Test
    public void anObjectShorterThanItsFieldsIsRefused() {
        Parcel parcel = Parcel.obtain();
        cart().writeToParcel(parcel, 0);
        // The object header's size (the int after the header word) is cut to 4 bytes, so the
        // first field runs past the object's end.
        parcel.setDataPosition(4);
        parcel.writeInt(4);
        // Rewinds so the creator reads the whole edited object, header first.
        parcel.setDataPosition(0);
        try {
            Cart.CREATOR.createFromParcel(parcel);
            // Reached only if no exception was thrown, which turns an accepted overread into a
            // test failure.
            fail("an overread object was accepted");
        } catch (SafeParcelReader.ParseException expected) {
        }
        parcel.recycle();
    }
}
