/*
 * Fans out every CallStateListener event to a list of listeners supplied by a subclass. Each
 * method asks getListeners() for a fresh list on every event, so changes to the returned list take
 * effect on the next event. Listeners are called one by one in list order, with the arguments
 * passed along unchanged. Nothing is merged or filtered, and an empty list silently drops the
 * event.
 */
package com.google.android.videochat;

import android.content.Intent;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;

import java.util.List;
import java.util.Set;

/**
 * Convenience class for classes that compose multiple CallStateListeners.
 *
 * This class implements the CallStateListener interface, but forwards incoming events to any
 * CallStateListeners returned by getListeners().
 *
 */
public abstract class ForwardingCallStateListener implements CallStateListener {
  @Override
  public void onBoundToService() {
    // If a listener throws, the exception ends the loop, and the listeners after it in the list do
    // not get this event.
    for (CallStateListener listener : getListeners()) {
      listener.onBoundToService();
    }
  }

  @Override
  public void onAuthUserActionRequired(Intent intent) {
    for (CallStateListener listener : getListeners()) {
      listener.onAuthUserActionRequired(intent);
    }
  }

  @Override
  public void onAudioUpdated(AudioDeviceState audioState, Set<AudioDevice> availableDevices) {
    for (CallStateListener listener : getListeners()) {
      listener.onAudioUpdated(audioState, availableDevices);
    }
  }

  @Override
  public void onHangoutIdResolved(String hangoutId, String topic, String joinLink, boolean isLive) {
    for (CallStateListener listener : getListeners()) {
      listener.onHangoutIdResolved(hangoutId, topic, joinLink, isLive);
    }
  }

  @Override
  public void onMediaStarted(CallState callState) {
    for (CallStateListener listener : getListeners()) {
      listener.onMediaStarted(callState);
    }
  }

  @Override
  public void onCallEnded(CallState callState) {
    for (CallStateListener listener : getListeners()) {
      listener.onCallEnded(callState);
    }
  }

  @Override
  public void onCallStateChange(CallState state, CallState previousStateIfTerminated,
      boolean hasP2PSession) {
    // A null previousStateIfTerminated, like every other argument, is handed on as is; this class
    // does no checking of its own.
    for (CallStateListener listener : getListeners()) {
      listener.onCallStateChange(state, previousStateIfTerminated, hasP2PSession);
    }
  }

  @Override
  public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
    for (CallStateListener listener : getListeners()) {
      listener.onEndpointEvent(endpoint, event);
    }
  }

  @Override
  public void onLoudestSpeakerUpdate(String gaiaId, int sessionId) {
    for (CallStateListener listener : getListeners()) {
      listener.onLoudestSpeakerUpdate(gaiaId, sessionId);
    }
  }

  @Override
  public void onConversationIdChanged(String newConversationId) {
    for (CallStateListener listener : getListeners()) {
      listener.onConversationIdChanged(newConversationId);
    }
  }

  @Override
  public void onCommonNotificationReceived(String notificationId, int severity, String message,
      String participantId) {
    // Listeners later in the list see the notification only after earlier ones return, so a slow
    // listener delays the rest.
    for (CallStateListener listener : getListeners()) {
      listener.onCommonNotificationReceived(notificationId, severity, message, participantId);
    }
  }

  @Override
  public void onCommonNotificationRetracted(String notificationId) {
    // Like every other method here, this calls getListeners() again, so the list must not be null
    // or the loop throws NullPointerException.
    for (CallStateListener listener : getListeners()) {
      listener.onCommonNotificationRetracted(notificationId);
    }
  }

  /**
   * Called to populate the listeners that this object should forward listener events to.
   */
  public abstract List<CallStateListener> getListeners();
}
