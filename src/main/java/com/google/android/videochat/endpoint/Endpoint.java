/*
 * Holds the state of one call participant: its MUC JID and display name, whether it is the local
 * endpoint or local user, ringing, mute and media-blocked flags, and lists of audio and video
 * SSRCs. Identity fields are fixed at construction, while the flags and SSRC lists change through
 * setters. Subclasses supply identity-specific data and must override clone, which copies through
 * the protected copy constructor.
 */
package com.google.android.videochat.endpoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a Hangout endpoint.
 */
public class Endpoint {

    private final String mEndpointMucJid;
    private final String mDisplayName;
    private final ArrayList<Integer> mAudioSsrcs = new ArrayList<Integer>();
    private final ArrayList<Integer> mVideoSsrcs = new ArrayList<Integer>();
    private final boolean mIsSelfEndpoint;
    private final boolean mIsSelfUser;
    private boolean mRinging;
    private boolean mAudioMuted;
    private boolean mVideoMuted;
    private boolean mMediaBlocked;

    /**
     * Copies every field, and copies the SSRC lists element by element into this endpoint's own
     * lists, so later adds or removes on one endpoint do not affect the other.
     */
    protected Endpoint(Endpoint other) {
        this.mEndpointMucJid = other.mEndpointMucJid;
        this.mDisplayName = other.mDisplayName;
        this.mRinging = other.mRinging;
        this.mAudioSsrcs.addAll(other.mAudioSsrcs);
        this.mVideoSsrcs.addAll(other.mVideoSsrcs);
        this.mAudioMuted = other.mAudioMuted;
        this.mVideoMuted = other.mVideoMuted;
        this.mMediaBlocked = other.mMediaBlocked;
        this.mIsSelfEndpoint = other.mIsSelfEndpoint;
        this.mIsSelfUser = other.mIsSelfUser;
    }

    protected Endpoint(String endpointMucJid, String displayName, boolean ringing,
            boolean isSelfEndpoint, boolean isSelfUser) {
        this.mEndpointMucJid = endpointMucJid;
        this.mDisplayName = displayName;
        this.mRinging = ringing;
        this.mIsSelfEndpoint = isSelfEndpoint;
        this.mIsSelfUser = isSelfUser;
    }

    public String getEndpointMucJid() {
        return mEndpointMucJid;
    }

    /**
     * Returns whether this endpoint has the same MUC JID as the other endpoint.
     * (null-safe)
     */
    public boolean isSameMucJid(Endpoint endpoint) {
        // A null argument yields false; otherwise the JID strings are compared with equals, so two
        // distinct endpoint objects with the same JID match.
        return endpoint != null
                ? mEndpointMucJid.equals(endpoint.getEndpointMucJid())
                : false;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public boolean isRinging() {
        return mRinging;
    }

    /**
     * Ringing can only go from true to false after construction.
     */
    public void setRingAccepted() {
        mRinging = false;
    }

    public boolean isSelfEndpoint() {
        return mIsSelfEndpoint;
    }

    public boolean isSelfUser() {
        return mIsSelfUser;
    }

    /**
     * Returns a read-only view of the live list, so later add or remove calls show through it, but
     * callers cannot change it.
     */
    public List<Integer> getAudioSsrcs() {
        return Collections.unmodifiableList(mAudioSsrcs);
    }

    /**
     * Duplicates are kept; adding 5 twice stores two entries.
     */
    public void addAudioSsrc(int ssrc) {
        mAudioSsrcs.add(ssrc);
    }

    public void removeAudioSsrc(int ssrc) {
        // Boxing selects List.remove(Object), which drops the first entry equal to ssrc rather
        // than the entry at index ssrc; [5, 5] becomes [5], and a missing value changes nothing.
        mAudioSsrcs.remove(Integer.valueOf(ssrc));
    }

    public List<Integer> getVideoSsrcs() {
        return Collections.unmodifiableList(mVideoSsrcs);
    }

    public void addVideoSsrc(int ssrc) {
        mVideoSsrcs.add(ssrc);
    }

    public void removeVideoSsrc(int ssrc) {
        mVideoSsrcs.remove(Integer.valueOf(ssrc));
    }

    public boolean isAudioMuted() {
        return mAudioMuted;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.mAudioMuted = audioMuted;
    }

    public boolean isVideoMuted() {
        return mVideoMuted;
    }

    public void setVideoMuted(boolean videoMuted) {
        this.mVideoMuted = videoMuted;
    }

    public boolean isMediaBlocked() {
        return mMediaBlocked;
    }

    public void setMediaBlocked(boolean mediaBlocked) {
        this.mMediaBlocked = mediaBlocked;
    }

    @Override
    public String toString() {
        return String.format("%s (%s)", mDisplayName, mEndpointMucJid);
    }

    /**
     * Clones this endpoint.
     * All fields except for the nested collection fields are shallow-copied.
     *
     * Subclasses must override this method.
     */
    @Override
    public Endpoint clone() {
        // Reaching the base implementation means a subclass did not override clone.
        throw new IllegalStateException("The override should have been called");
    }
}
