/*
 * One test that makes Robolectric report NFC hardware as present and enabled. It Java-serializes a
 * HangoutRequest into an NDEF external record and delivers that as an ACTION_NDEF_DISCOVERED
 * intent to NfcHangoutTransferActivity. The activity must start a call whose request keeps the
 * sent hangout id and is flagged as a call transfer, then finish itself.
 */
package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;

import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.videochat.HangoutRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

/**
 * A call handed over by an NFC tap continues on this device with the same account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class NfcHangoutTransferActivityTest {
    @Test
    public void aTappedCallIsTakenOver() throws Exception {
        BabelAccount account = PhoneTestSupport.signUp("nfc");
        // The feature flag, hardware existence and enabled state are all set so
        // NfcAdapter.getDefaultAdapter yields an adapter and it reports NFC as on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        // The record the other device sends: its hangout request, serialized.
        HangoutRequest sent = new HangoutRequest(account.getName(), HangoutRequest.RoomType.CONSUMER,
                "conversation", "conv1", "room9", null);
        // Standard Java serialization of the request, as the sending device would write it into
        // the record.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(sent);
        // Closing flushes the object stream, so toByteArray below holds the whole object.
        out.close();
        // The external record's domain and type together form the type that the intent's data URI
        // names.
        NdefMessage message = new NdefMessage(new NdefRecord[] {NdefRecord.createExternal(
                "com.google.android.apps.babel", "hangoutrequest", bytes.toByteArray())});
        Intent tap = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED,
                Uri.parse("vnd.android.nfc://ext/com.google.android.apps.babel:hangoutrequest"))
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {message});

        NfcHangoutTransferActivity activity = Robolectric.buildActivity(NfcHangoutTransferActivity.class, tap)
                .setup().get();
        HangoutRequest taken = shadowOf(activity).getNextStartedActivity().getParcelableExtra("hangout_room_info");
        assertEquals("room9", taken.getHangoutId());
        // The request the activity starts with must be flagged as a transfer of an ongoing call,
        // not a fresh join.
        assertTrue(taken.isCallTransfer());
        assertTrue(activity.isFinishing());
    }
}
