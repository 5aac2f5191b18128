/*
 * Defines the callbacks through which a bound client learns of call events, plus a base class
 * whose every method is empty. VideoChatService in this document keeps registered listeners in a
 * list fed by its SoftBinder. It forwards events to them through a dispatcher that also reacts to
 * media start and call end itself. Implementations that extend the base class need to override
 * only the events they use.
 */
package com.google.android.videochat;

import android.content.Intent;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;

import java.util.Set;

/**
 * Receives call state changes from {@link VideoChatService}, through {@link VideoChat}. All
 * callbacks arrive on the main thread.
 */
public interface CallStateListener {
  void onBoundToService();

  void onAuthUserActionRequired(Intent intent);

  void onAudioUpdated(AudioDeviceState audioState, Set<AudioDevice> availableDevices);

  void onHangoutIdResolved(String hangoutId, String topic, String joinLink, boolean isLive);

  /**
   * VideoChatService forwards this event first and only then asks the app for its ongoing
   * notification.
   */
  void onMediaStarted(CallState callState);

  /**
   * After forwarding this event, VideoChatService leaves the foreground if it had entered it, and
   * then stops itself.
   */
  void onCallEnded(CallState callState);

  /** Any change of the current call; previousStateIfTerminated is set once it has ended. */
  void onCallStateChange(CallState state, CallState previousStateIfTerminated,
      boolean hasP2PSession);

  void onEndpointEvent(Endpoint endpoint, EndpointEvent event);

  void onLoudestSpeakerUpdate(String gaiaId, int sessionId);

  void onConversationIdChanged(String newConversationId);

  void onCommonNotificationReceived(String notificationId, int severity, String message,
      String participantId);

  void onCommonNotificationRetracted(String notificationId);

  /** Every callback does nothing, so subclasses override only the events they need. */
  public abstract static class AbstractCallStateListener implements CallStateListener {
    public void onBoundToService() {
    }

    public void onAuthUserActionRequired(Intent intent) {
    }

    public void onAudioUpdated(AudioDeviceState audioState, Set<AudioDevice> availableDevices) {
    }

    public void onHangoutIdResolved(String hangoutId, String topic, String joinLink,
        boolean isLive) {
    }

    public void onMediaStarted(CallState callState) {
    }

    public void onCallEnded(CallState callState) {
    }

    public void onCallStateChange(CallState state, CallState previousStateIfTerminated,
        boolean hasP2PSession) {
    }

    public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
    }

    public void onLoudestSpeakerUpdate(String gaiaId, int sessionId) {
    }

    public void onConversationIdChanged(String newConversationId) {
    }

    public void onCommonNotificationReceived(String notificationId, int severity, String message,
        String participantId) {
    }

    public void onCommonNotificationRetracted(String notificationId) {
    }
  }
}
