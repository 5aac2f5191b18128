package com.google.android.apps.babel.util;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;

import com.google.android.apps.babel.hangout.DebugLog;
import com.google.android.videochat.HangoutRequest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Utility methods related to Hangouts requests exchanged between devices
 * using NFC.
 */
public final class HangoutRequestNfc {
    /**
     * Reads the HangoutRequest serialized into the first record of the first
     * NDEF message carried by the intent.
     *
     * @param intent contains the NFC request data
     * @return the deserialized HangoutRequest, or null if it could not be
     * deserialized.
     */
    public static HangoutRequest readHangoutRequest(Intent intent) {
        HangoutRequest hangoutRequest = null;
        Parcelable[] parcels = intent.getParcelableArrayExtra(
                NfcAdapter.EXTRA_NDEF_MESSAGES);
        NdefMessage msg = (NdefMessage) parcels[0];
        NdefRecord record = msg.getRecords()[0];
        byte[] payload = record.getPayload();

        ObjectInputStream ois = null;
        ByteArrayInputStream bis = null;
        try {
            bis = new ByteArrayInputStream(payload);
            ois = new ObjectInputStream(bis) {
                // Every class in the stream must be one a HangoutRequest holds: the request,
                // its room type and that enum's base (its strings need no class).
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc)
                        throws IOException, ClassNotFoundException {
                    if (!HangoutRequest.class.getName().equals(desc.getName())
                            && !HangoutRequest.RoomType.class.getName().equals(desc.getName())
                            && !Enum.class.getName().equals(desc.getName())) {
                        throw new InvalidClassException(desc.getName(),
                                "Unexpected class in hangout request");
                    }
                    return super.resolveClass(desc);
                }
            };
            hangoutRequest = (HangoutRequest) ois.readObject();
        } catch (IOException ioe) {
            DebugLog.debug("IOException, cannot deserialize hangout" +
                    " request");
        } catch (ClassNotFoundException cnfe) {
            DebugLog.debug("ClassNotFoundException, cannot deserialize" +
                    " hangout request");
        }
        return hangoutRequest;
    }
}
