/*
 * Empty package-private base type that NotificationEntry extends. It holds no state.
 */
package com.google.android.apps.babel.realtimechat;

class PendingNotificationBase
{
    PendingNotificationBase()
    {
    }
}
