package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.Fragment;

import com.google.android.videochat.HangoutRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Offers the call to another device by NFC: the hangout request goes out as an NDEF record that
 * the other device's NfcHangoutTransferActivity reads. Once it was received, this device leaves
 * the call.
 */
public class NfcHangoutFragment extends Fragment
  implements NfcAdapter.CreateNdefMessageCallback, NfcAdapter.OnNdefPushCompleteCallback
{
  private final Handler mHandler = new Handler();

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    NfcAdapter localNfcAdapter = NfcAdapter.getDefaultAdapter(getActivity());
    if (localNfcAdapter == null)
      return;
    localNfcAdapter.setNdefPushMessageCallback(this, getActivity());
    localNfcAdapter.setOnNdefPushCompleteCallback(this, getActivity());
  }

  @Override
  public NdefMessage createNdefMessage(NfcEvent paramNfcEvent)
  {
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    if (localHangoutSession == null)
      return null;
    try
    {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localByteArrayOutputStream);
      localObjectOutputStream.writeObject(localHangoutSession.getHangoutRequest());
      localObjectOutputStream.close();
      return new NdefMessage(new NdefRecord[] { NdefRecord.createExternal("com.google.android.apps.babel", "hangoutrequest", localByteArrayOutputStream.toByteArray()) });
    }
    catch (IOException localIOException)
    {
      DebugLog.debug("IOException, cannot serialize hangout request");
      return null;
    }
  }

  /**
   * Called on a binder thread once the other device has the request.
   */
  @Override
  public void onNdefPushComplete(NfcEvent paramNfcEvent)
  {
    this.mHandler.post(new VibrationStopTask(this));
  }

  /**
   * The other device takes the call over: a short buzz confirms it and this device leaves.
   */
  final void onTransferComplete()
  {
    if (getActivity() != null)
      ((Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200L);
    HangoutSession localHangoutSession = HangoutManager.getInstance().getSession();
    if ((localHangoutSession != null) && (!localHangoutSession.isExiting()))
      localHangoutSession.exit(24);
  }
}
