package com.google.android.videochat.endpoint;

/**
 * Represents an acceptance of the call while in the ringing state.
 */
public class RingAcceptEvent implements EndpointEvent {}
