/*
 * Mutable holder pairing a pending request with a count of sends.
 */
package com.google.android.apps.babel.sms;

import unnamed.ContentIndex;

public final class SendState {
  public ContentIndex pendingRequest;
  public int sendCount;
}
