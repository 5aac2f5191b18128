/*
 * Empty abstract base type, extended by InvitationWatermarkUpdate, with no members.
 */
package com.google.android.apps.babel.realtimechat;

public abstract class RealTimeChatUpdate {
}
