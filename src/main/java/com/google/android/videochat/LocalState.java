/*
 * Holds the local user's sign-in state, account name, full JID, audio device state,
 * token-invalidation flag and signaling network type, and guards each change with precondition
 * checks. Callers take a copy through cloneSelf or cloneWith and change it with the package
 * setters. setAccountName must run before setFullJid, and setting the disconnected state clears
 * both so the next sign-in can set them again. The audio fields are final and change only by
 * building a new object through cloneWith.
 */
package com.google.android.videochat;

import com.google.android.videochat.util.Jids;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VcLog;

import java.util.Set;

public final class LocalState {
    public static final int SIGNIN_DISCONNECTED = 0;
    public static final int SIGNIN_CONNECTING   = 1;
    public static final int SIGNIN_CONNECTED    = 2;
    public static final int SIGNIN_DISCONNECTING= 3;

    private String mAccountName = null;
    /** The full JID of the user */
    private String mJid = null;
    private int mSigninState = SIGNIN_DISCONNECTED;
    public final AudioDeviceState mAudioDeviceState;
    public final Set<AudioDevice> mAvailableAudioDevices;
    private boolean mTokenInvalidated = false;
    private int mSignalingNetworkType = 8;

    /**
     * Copies every field as given; the audio state and device set references are shared with the
     * caller, not copied.
     */
    private LocalState(String accountName, String jid, int signinState, AudioDeviceState audioDeviceState,
                       Set<AudioDevice> availableAudioDevices, boolean tokenInvalidated, int signalingNetworkType) {
        mAccountName = accountName;
        mJid = jid;
        mSigninState = signinState;
        mAudioDeviceState = audioDeviceState;
        mAvailableAudioDevices = availableAudioDevices;
        mTokenInvalidated = tokenInvalidated;
        mSignalingNetworkType = signalingNetworkType;
    }

    LocalState(AudioDeviceState audioDeviceState, Set<AudioDevice> availableAudioDevices) {
        // Starts disconnected with no account or JID, a valid token and network type 8, which is
        // the value setSignalingNetworkType requires when disconnecting.
        this(null, null, SIGNIN_DISCONNECTED, audioDeviceState, availableAudioDevices, false, 8);
    }

    /**
     * Call methods on the returned object to change state.
     */
    final LocalState cloneWith(AudioDeviceState audioDeviceState, Set<AudioDevice> availableAudioDevices) {
        // Keeps the sign-in fields but swaps in new audio state, so setters on the returned object
        // leave this one unchanged.
        return new LocalState(mAccountName, mJid, mSigninState, audioDeviceState, availableAudioDevices, mTokenInvalidated, mSignalingNetworkType);
    }

    /**
     * Call methods on the returned object to change state.
     */
    public final LocalState cloneSelf() {
        return new LocalState(mAccountName, mJid, mSigninState, mAudioDeviceState, mAvailableAudioDevices, mTokenInvalidated, mSignalingNetworkType);
    }

    final String getAccountName() {
        return mAccountName;
    }

    /** Fails if the account name is already set, or if it is not a bare jid. */
    final void setAccountName(String accountName) {
        // Only one account name is allowed per sign-in; a disconnect resets it to null.
        Preconditions.checkNull(mAccountName);
        // A JID with a resource, such as "a@b/r", fails here because its bare form "a@b" differs
        // from the input.
        Preconditions.checkEquals(Jids.bareJid(accountName), accountName);
        this.mAccountName = accountName;
    }

    final void setFullJid(String jid) {
        Preconditions.checkNotNull(mAccountName);
        // For example, account "a@b" with jid "a@b/phone" matches and skips the suffix check.
        if (!mAccountName.equals(Jids.bareJid(jid))) {
            // If the account names do not match, only allow "gmail.com" account type
            Preconditions.checkArgument(mAccountName.endsWith("gmail.com"));
        }

        VcLog.verbose("vclib", String.format("Setting jid for %s to %s", mAccountName, jid));
        mJid = jid;
    }

    final String getJidResource() {
        // mJid is null until setFullJid runs and again after a disconnect.
        return Jids.resourceOf(mJid);
    }

    final int getSigninState() {
        return mSigninState;
    }

    final void setSigninState(int state) {
        // Accepts only values 0 to 3.
        Preconditions.checkRange(state, SIGNIN_DISCONNECTED, SIGNIN_DISCONNECTING);
        mSigninState = state;
        // Clearing the identity here lets setAccountName's null check pass on the next sign-in.
        if (state == SIGNIN_DISCONNECTED) {
            mAccountName = null;
            mJid = null;
        }
    }

    final int getSignalingNetworkType() {
        return mSignalingNetworkType;
    }

    final void setSignalingNetworkType(int networkType) {
        Preconditions.checkRange(networkType, 0, 9);
        // Type 8 means no signaling network
        Preconditions.checkState(
                (mSigninState == SIGNIN_CONNECTING && networkType != 8) ||
                (mSigninState == SIGNIN_DISCONNECTING && networkType == 8));
        mSignalingNetworkType = networkType;
    }

    /**
     * @return true if the token used in connecting was invalidated
     */
    final boolean wasTokenInvalidated() {
        return mTokenInvalidated;
    }

    final void setTokenInvalidated() {
        // One-way flag: no setter clears it, and both clone methods carry it over.
        mTokenInvalidated = true;
    }
}
