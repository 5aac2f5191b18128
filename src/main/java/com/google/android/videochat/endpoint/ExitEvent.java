/*
 * Marker event for an endpoint leaving; it carries no data.
 */
package com.google.android.videochat.endpoint;

public class ExitEvent implements EndpointEvent {}
