package com.google.android.apps.babel.sms;

import com.android.mms.mmslib.MmsException;
import com.google.android.apps.babel.util.BabelLog;

import java.util.Timer;

import unnamed.ApnSettings;

/**
 * One shared instance lives in MmsSendReceiveManager.sendingStatus; waiting threads block on its
 * monitor.
 */
final class SendingStatus {
  public int retryCount = 0;
  // Whether an MMS is currently being sent.
  public boolean sending = false;
  // Timer started when sending begins, used to extend the APN setup period.
  public Timer apnExtensionTimer = null;

  public ApnSettings transaction = null;
  public MmsException error = null;

  public SendingStatus() {}

  /**
   * Updates the shared sending status, wakes up waiting threads and starts the
   * APN extension timer when sending begins.
   */
  public static void update(boolean sending, MmsException error) {
    MmsSendReceiveManager.sendingStatus.sending = sending;
    MmsSendReceiveManager.sendingStatus.error = error;
    // The caller must hold this object's monitor, or notifyAll throws
    // IllegalMonitorStateException.
    MmsSendReceiveManager.sendingStatus.notifyAll();
    // The timer is only started when none exists yet.
    if (sending && MmsSendReceiveManager.sendingStatus.apnExtensionTimer == null) {
      SendingStatus status = MmsSendReceiveManager.sendingStatus;
      if (status.apnExtensionTimer != null) {
        status.apnExtensionTimer.cancel();
      }
      // A daemon timer, so it never keeps the process from exiting.
      status.apnExtensionTimer = new Timer("mms_apn_extension_timer", true);
      // A scheduling failure is only logged; sending goes on without the extension.
      try {
        status.apnExtensionTimer.schedule(new ApnExtensionTask(),
            MmsSendReceiveManager.apnExtensionDelay);
      } catch (Exception e) {
        BabelLog.error("Babel", "MmsSendReceiveManager.SendingStatus.startApnExtensionTimer: " + e);
      }
    }
  }
}
