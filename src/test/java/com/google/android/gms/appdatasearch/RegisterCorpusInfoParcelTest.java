/*
 * Round-trips a RegisterCorpusInfo through a Parcel and requires byte-identical output; the value
 * carries two RegisterSectionInfo entries, a content Uri and a nested GlobalSearchCorpusConfig. A
 * second test checks that a SuggestionResults carrying an error string yields no results when
 * iterated after its own round trip.
 */
package com.google.android.gms.appdatasearch;

import static org.junit.Assert.assertArrayEquals;

import android.os.Parcel;
import android.os.Parcelable;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterCorpusInfoParcelTest {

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
        // Rewinds to the start so the creator reads from the first written byte.
        parcel.setDataPosition(0);
        Object read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void creatorReadsBackWhatWriteToParcelWrote() {
        // The two sections differ in each boolean and int, and only the first has a null last
        // field, so both the null and non-null paths are written and read.
        RegisterSectionInfo[] sections = {
                new RegisterSectionInfo(1, "title", "plain", true, 2, false, null),
                new RegisterSectionInfo(1, "body", "html", false, 0, true, "q") };
        RegisterCorpusInfo info = new RegisterCorpusInfo(1, "messages", "v1", Uri.parse("content://a/b"), sections,
                new GlobalSearchCorpusConfig(1, new int[] { 3, 4 }), true);
        RegisterCorpusInfo read = (RegisterCorpusInfo) readBack(info, RegisterCorpusInfo.CREATOR);
        assertArrayEquals(bytes(info), bytes(read));
    }

    @Test
    public void suggestionResultsWithAnErrorYieldNothing() {
        SuggestionResults read = (SuggestionResults) readBack(
                new SuggestionResults(1, "quota", new String[] { "a" }, null), SuggestionResults.CREATOR);
        // Any element returned by the iterator fails the test through the loop body.
        for (SuggestionResults$Result result : read) {
            throw new AssertionError("a result despite the error");
        }
    }
}
