/*
 * Round-trips a TokenWorkflowRequest holding a Bundle with one string entry, three null fields and
 * a true flag, and requires the re-written bytes to match the original's.
 */
package com.google.android.gms.auth.firstparty.delegate;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenWorkflowRequestParcelTest {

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
        // Without rewinding, the creator would start reading at the end of what was just written.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void creatorReadsBackWhatWriteToParcelWrote() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // The null arguments check that absent values survive the trip as well as set ones.
        TokenWorkflowRequest request = new TokenWorkflowRequest(1, "oauth2:scope", "a@example.invalid", extras,
                null, null, true, null);
        TokenWorkflowRequest read = (TokenWorkflowRequest) readBack(request, TokenWorkflowRequest.CREATOR);
        assertArrayEquals(bytes(request), bytes(read));
    }
}
