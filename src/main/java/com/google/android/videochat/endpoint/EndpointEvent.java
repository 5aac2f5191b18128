package com.google.android.videochat.endpoint;

/**
 * Represents an event that can occur to an Endpoint.
 */
public interface EndpointEvent {}
