/*
 * Callback notified with a BlockedPeopleListItemView once it is bound.
 */
package com.google.android.apps.babel.views;

public interface BlockedPeopleCallback {
    void onBlockedPersonBound(BlockedPeopleListItemView blockedPeopleListItemView);
}
