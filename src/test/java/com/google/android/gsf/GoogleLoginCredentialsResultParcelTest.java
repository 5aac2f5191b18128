/*
 * Builds a GoogleLoginCredentialsResult from a hand-written parcel of two strings and an int. It
 * then writes the result out, reads those bytes back through the creator and requires the second
 * write to match the first byte for byte.
 */
package com.google.android.gsf;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleLoginCredentialsResultParcelTest {

    private static byte[] bytes(GoogleLoginCredentialsResult value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void creatorReadsBackWhatWriteToParcelWrote() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("a@example.invalid");
        parcel.writeString("token");
        parcel.writeInt(0);
        // Rewinds so the creator reads the three values just written.
        parcel.setDataPosition(0);
        GoogleLoginCredentialsResult result = GoogleLoginCredentialsResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        GoogleLoginCredentialsResult read = GoogleLoginCredentialsResult.CREATOR.createFromParcel(unmarshall(bytes(result)));
        assertArrayEquals(bytes(result), bytes(read));
    }

    private static Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // Rewinds the fresh parcel so the creator reads from the first unmarshalled byte.
        parcel.setDataPosition(0);
        return parcel;
    }
}
