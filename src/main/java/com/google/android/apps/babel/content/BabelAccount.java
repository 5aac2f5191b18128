package com.google.android.apps.babel.content;

import android.text.TextUtils;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.PhoneVerificationState;
import com.google.android.apps.babel.realtimechat.AccountManager2;

import java.util.ArrayList;
import java.util.Map;

/**
 * Per-account state: name, participant id, display name, avatar, verified
 * phones and flags. Accessors lock on the instance.
 */
public final class BabelAccount {

    /**
     * Identity of the account: equals, hashCode and toString use only this name, and it is final
     * so the hash never changes.
     */
    private final String mName;

    /**
     * Set once here; neither reset nor updateAccountData changes it.
     */
    private final int mIndex;

    /**
     * Null until the account has signed in; getParticipantId throws while it is null, and reset
     * clears it again.
     */
    private ParticipantId participantId;

    private String mDisplayName;

    private String avatarUrl;

    private boolean child;

    private boolean gPlusUser;

    private boolean gPlusSignupPromoDismissed;

    private boolean chatWithCirclesAccepted;

    private boolean chatWithCirclesPromoDismissed;

    private boolean allowedForDomain;

    private boolean gmailChatArchiveEnabled;

    private boolean gPlusSignupPromoShown;

    private boolean richStatusPromoDismissed;

    /**
     * Keyed by normalized phone number. It is never null after construction or updateAccountData,
     * and a map passed in is kept as given, not copied.
     */
    private Map<String, PhoneVerificationState> verifiedPhones;

    private boolean smsOnly;

    private boolean sms;

    /**
     * The two sync flags are not in the constructor, reset or updateAccountData; only their
     * setters change them.
     */
    private boolean syncRequested;

    private boolean syncPending;

    /**
     * Create an account.
     *
     * @param account The account name.
     * @param participantId The participant id.
     * @param displayName The display name.
     * @param isChild {@code true} if child.
     * @param isGPlusUser {@code true} if G plus user.
     * @param avatarUrl The URL of the avatar.
     * @param verifiedPhones Map keyed by phone numbers to phone
     *            verification details.
     * @param gPlusSignupPromoDismissed {@code true} if dismissed.
     * @param chatWithCirclesAccepted {@code true} if accepted.
     * @param chatWithCirclesPromoDismissed {@code true} if dismissed.
     * @param allowedForDomain {@code true} if allowed for domain.
     * @param gmailChatArchiveEnabled {@code true} if enabled.
     * @param gPlusSignupPromoShown {@code true} if shown.
     * @param richStatusPromoDismissed {@code true} if dismissed.
     * @param sms {@code true} if SMS account.
     * @param smsOnly {@code true} if SMS-only account.
     * @param index The account index.
     */
    public BabelAccount(String account, ParticipantId participantId,
            String displayName, boolean isChild, boolean isGPlusUser,
            String avatarUrl, Map<String, PhoneVerificationState> verifiedPhones,
            boolean gPlusSignupPromoDismissed,
            boolean chatWithCirclesAccepted, boolean chatWithCirclesPromoDismissed,
            boolean allowedForDomain, boolean gmailChatArchiveEnabled,
            boolean gPlusSignupPromoShown,
            boolean richStatusPromoDismissed, boolean sms, boolean smsOnly, int index) {
        mName = account;
        this.participantId = participantId;
        mDisplayName = displayName;
        child = isChild;
        gPlusUser = isGPlusUser;

        this.avatarUrl = avatarUrl;
        // A null map becomes an empty one, so the phone lookups below need no null check.
        if (verifiedPhones != null) {
            this.verifiedPhones = verifiedPhones;
        } else {
            this.verifiedPhones = new com.google.api.client.util.m<String, PhoneVerificationState>();
        }

        mIndex = index;
        this.gPlusSignupPromoDismissed = gPlusSignupPromoDismissed;
        this.chatWithCirclesAccepted = chatWithCirclesAccepted;
        this.chatWithCirclesPromoDismissed = chatWithCirclesPromoDismissed;
        this.allowedForDomain = allowedForDomain;
        this.gmailChatArchiveEnabled = gmailChatArchiveEnabled;
        // A dismissed promo also counts as shown, so shouldShowGPlusSignupPromo stays false after
        // a dismissal even if the shown flag was passed as false.
        this.gPlusSignupPromoShown =
                this.gPlusSignupPromoDismissed || gPlusSignupPromoShown;
        this.richStatusPromoDismissed = richStatusPromoDismissed;
        // The forced setting overrides the value assigned above, so it must come after that
        // assignment.
        if (AccountManager2.isChatWithCirclesForced()) {
            this.chatWithCirclesAccepted = true;
        }
        this.sms = sms;
        this.smsOnly = smsOnly;
    }

    /**
     * Gets the name of the account.
     */
    public final String getName() {
        return mName;
    }

    public final ParticipantId getParticipantId() {
        synchronized (this) {
            // Throws rather than returning null; check hasParticipantId first when the account may
            // not be signed in yet.
            if (!hasParticipantId()) {
                throw new IllegalStateException("mParticipantId id not yet set for"
                        + " account: " + mName + " -- account not yet signed in?");
            }
            return participantId;
        }
    }

    /**
     * Clears profile data and flags but keeps mName, mIndex, verifiedPhones and the sync flags.
     * The forced chat-with-circles setting is applied again, so chatWithCirclesAccepted can be
     * true after a reset.
     */
    public final synchronized void reset() {
        participantId = null;
        mDisplayName = null;
        child = false;
        gPlusUser = false;
        avatarUrl = null;

        gPlusSignupPromoDismissed = false;
        chatWithCirclesAccepted = false;
        chatWithCirclesPromoDismissed = false;
        allowedForDomain = false;
        gmailChatArchiveEnabled = false;
        gPlusSignupPromoShown = false;
        richStatusPromoDismissed = false;
        smsOnly = false;
        sms = false;
        if (AccountManager2.isChatWithCirclesForced()) {
            chatWithCirclesAccepted = true;
        }
    }

    public final String getDisplayName() {
        synchronized (this) {
            return mDisplayName;
        }
    }

    /**
     * Whether the account has a gaia id and is not restricted.
     */
    public final boolean isGaiaIdentityOnly() {
        synchronized (this) {
            // A participant id with an empty gaia id does not count as a Gaia account.
            return hasParticipantId() && !TextUtils.isEmpty(participantId.gaiaId)
                    && !isGaiaAccountRestricted();
        }
    }

    public final boolean hasParticipantId() {
        synchronized (this) {
            return participantId != null;
        }
    }

    /**
     * Only Gaia accounts can be restricted. Because isGmailChatArchiveEnabled is true whenever the
     * raw domain flag is false, an account with the domain check disabled and allowedForDomain
     * false is not restricted.
     */
    public final synchronized boolean isGaiaAccountRestricted() {
        return hasParticipantId() && !TextUtils.isEmpty(participantId.gaiaId) &&
                (!isAllowedForDomain() || !isGmailChatArchiveEnabled());
    }

    public final int getIndex() {
        return mIndex;
    }

    public final boolean isChild() {
        synchronized (this) {
            return child;
        }
    }

    /** Accounts sign in here as people through the login service, never as a Google+ page. */
    public final boolean isPlusPage() {
        return false;
    }

    public final boolean isGPlusUser() {
        synchronized (this) {
            return gPlusUser;
        }
    }

    public final boolean isChatWithCirclesAccepted() {
        synchronized (this) {
            return chatWithCirclesAccepted;
        }
    }

    final void setChatWithCirclesAccepted() {
        synchronized (this) {
            chatWithCirclesAccepted = true;
        }
    }

    public final boolean isChatWithCirclesPromoDismissed() {
        synchronized (this) {
            return chatWithCirclesPromoDismissed;
        }
    }

    final void setChatWithCirclesPromoDismissed() {
        synchronized (this) {
            chatWithCirclesPromoDismissed = true;
        }
    }

    public final boolean isAllowedForDomain() {
        synchronized (this) {
            // The disabled check makes every account allowed here only. isNotAllowedForDomain,
            // isDomainNonSms and shouldShowGPlusSignupPromo read the stored flag and ignore it.
            return AccountManager2.isDomainCheckDisabled() ? true : allowedForDomain;
        }
    }

    /**
     * Reads the stored flag, so it is not always the negation of isAllowedForDomain.
     */
    public final boolean isNotAllowedForDomain() {
        synchronized (this) {
            return !allowedForDomain;
        }
    }

    public final boolean isSmsOnly() {
        synchronized (this) {
            return smsOnly;
        }
    }

    public final boolean isSms() {
        synchronized (this) {
            return sms;
        }
    }

    /**
     * Return if SMS is enabled and the account is SMS or SMS-only.
     *
     * @return If the account is running in SMS mode.
     */
    public final boolean isSmsCapable() {
        synchronized (this) {
            // Needs both the global SMS switch and one of the account's SMS flags.
            return AccountManager2.isSmsEnabled() && (sms || smsOnly);
        }
    }

    /**
     * Set an account type to be SMS.
     *
     * @param isSms {@code true} if is SMS, otherwise {@code false}.
     */
    public final void setSms(boolean isSms) {
        synchronized (this) {
            sms = isSms;
        }
    }

    public final boolean isDomainNonSms() {
        synchronized (this) {
            return !smsOnly && allowedForDomain;
        }
    }

    public final boolean isNotSmsOnly() {
        synchronized (this) {
            return !smsOnly;
        }
    }

    public final boolean shouldShowGPlusSignupPromo() {
        synchronized (this) {
            // All five conditions must hold, so SMS-only accounts and existing G+ users never get
            // the promo.
            return !gPlusSignupPromoShown && !gPlusUser && allowedForDomain
                    && !gPlusSignupPromoDismissed && !smsOnly;
        }
    }

    public final boolean isGmailChatArchiveEnabled() {
        synchronized (this) {
            // An account not allowed for its domain reports the archive as enabled, whatever the
            // stored flag says.
            return gmailChatArchiveEnabled || isNotAllowedForDomain();
        }
    }

    final void setGmailChatArchiveEnabled() {
        synchronized (this) {
            gmailChatArchiveEnabled = true;
        }
    }

    public final boolean hasGPlusSignupPromoBeenShown() {
        synchronized (this) {
            return gPlusSignupPromoShown;
        }
    }

    final void setGPlusSignupPromoShown() {
        synchronized (this) {
            gPlusSignupPromoShown = true;
        }
    }

    public final boolean isRichStatusPromoDismissed() {
        synchronized (this) {
            return richStatusPromoDismissed;
        }
    }

    final void setRichStatusPromoDismissed() {
        synchronized (this) {
            richStatusPromoDismissed = true;
        }
    }

    /**
     * Sets whether the user is a G+ user or not.
     */
    public final void setGPlusUser(boolean isGPlusUser) {
        synchronized (this) {
            this.gPlusUser = isGPlusUser;
        }
    }

    /**
     * Gets the URL to the account's avatar image.
     */
    public final String getAvatarUrl() {
        synchronized (this) {
            return avatarUrl;
        }
    }

    /**
     * Sets the URL to the account's avatar image.
     */
    final void setAvatarUrl(String avatarUrl) {
        synchronized (this) {
            this.avatarUrl = avatarUrl;
        }
    }

    public final boolean isPhoneVerified(String normalizedPhoneNumber) {
        synchronized (this) {
            PhoneVerificationState pvs = verifiedPhones.get(normalizedPhoneNumber);
            // A number with no entry counts as not verified.
            return pvs != null && pvs.isFullyVerified();
        }
    }

    public final ArrayList<String> getVerifiedPhoneNumbers() {
        synchronized (this) {
            // A new list is built on every call; entries that are not fully verified are left out.
            ArrayList<String> phoneNumbers = new ArrayList<String>();
            for (PhoneVerificationState pvs : verifiedPhones.values()) {
                if (pvs.isFullyVerified()) {
                    phoneNumbers.add(pvs.getPhoneNumber());
                }
            }
            return phoneNumbers;
        }
    }

    public final boolean needsPhoneReverify(String normalizedPhoneNumber) {
        synchronized (this) {
            PhoneVerificationState pvs = verifiedPhones.get(normalizedPhoneNumber);
            // A number with no entry needs reverifying, the opposite default from isPhoneVerified.
            return pvs == null || pvs.shouldReverify();
        }
    }

    public final boolean hasGoogleVoicePhone() {
        synchronized (this) {
            for (PhoneVerificationState pvs : verifiedPhones.values()) {
                if (pvs.isGoogleVoice()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns whether the normalized phone number is a Google Voice phone
     * number.
     *
     * @param normalizedPhoneNumber The normalized phone number.
     * @return {@code true} if it is, otherwise {@code false}.
     */
    public final boolean isGoogleVoicePhone(String normalizedPhoneNumber) {
        synchronized (this) {
            final PhoneVerificationState pvs = verifiedPhones.get(normalizedPhoneNumber);
            return pvs != null && pvs.isGoogleVoice();
        }
    }

    public final ArrayList<String> getGoogleVoicePhoneNumbersToReverify() {
        synchronized (this) {
            // A new list on every call, holding Google Voice numbers that are due for
            // reverification.
            ArrayList<String> phoneNumbers = new ArrayList<String>();
            for (PhoneVerificationState pvs : verifiedPhones.values()) {
                if (pvs.isGoogleVoice() && pvs.shouldReverify()) {
                    phoneNumbers.add(pvs.getPhoneNumber());
                }
            }
            return phoneNumbers;
        }
    }

    /**
     * Updates all account data atomically at once.
     *
     * @param participantId The participant id.
     * @param displayName The display name.
     * @param isGPlusUser {@code true} if G plus user.
     * @param avatarUrl The URL of the avatar.
     * @param verifiedPhones Map keyed by phone numbers to phone
     *            verification details.
     * @param gPlusSignupPromoDismissed {@code true} if dismissed.
     * @param chatWithCirclesAccepted {@code true} if accepted.
     * @param chatWithCirclesPromoDismissed {@code true} if dismissed.
     * @param allowedForDomain {@code true} if allowed for domain.
     * @param gmailChatArchiveEnabled {@code true} if enabled.
     * @param gPlusSignupPromoShown {@code true} if shown.
     * @param richStatusPromoDismissed {@code true} if dismissed.
     * @param sms {@code true} if SMS account.
     * @param smsOnly {@code true} if SMS-only account.
     */
    public final void updateAccountData(ParticipantId participantId, String displayName,
            boolean isGPlusUser, String avatarUrl,
            Map<String, PhoneVerificationState> verifiedPhones,
            boolean gPlusSignupPromoDismissed,
            boolean chatWithCirclesAccepted, boolean chatWithCirclesPromoDismissed,
            boolean allowedForDomain, boolean gmailChatArchiveEnabled,
            boolean gPlusSignupPromoShown,
            boolean richStatusPromoDismissed, boolean sms, boolean smsOnly) {
        // All fields change under one lock, so synchronized readers never see old and new values
        // mixed. mName, mIndex, child and the sync flags keep their values.
        synchronized (this) {
            this.participantId = participantId;
            mDisplayName = displayName;
            gPlusUser = isGPlusUser;
            this.avatarUrl = avatarUrl;
            this.verifiedPhones = verifiedPhones != null
                    ? verifiedPhones : new com.google.api.client.util.m<String, PhoneVerificationState>();
            this.gPlusSignupPromoDismissed = gPlusSignupPromoDismissed;
            this.chatWithCirclesAccepted = chatWithCirclesAccepted;
            this.chatWithCirclesPromoDismissed = chatWithCirclesPromoDismissed;
            this.allowedForDomain = allowedForDomain;
            this.gmailChatArchiveEnabled = gmailChatArchiveEnabled;
            // The same derivation as in the constructor: a dismissed promo counts as shown.
            this.gPlusSignupPromoShown =
                    this.gPlusSignupPromoDismissed || gPlusSignupPromoShown;
            this.richStatusPromoDismissed = richStatusPromoDismissed;
            // Applied after the assignment above so the forced value wins.
            if (AccountManager2.isChatWithCirclesForced()) {
                this.chatWithCirclesAccepted = true;
            }
            this.sms = sms;
            this.smsOnly = smsOnly;
        }
    }

    public final int getAccountType() {
        // SMS-only gives 4 whatever the global SMS switch says; otherwise the switch picks 2 (off)
        // or 1 (on).
        return smsOnly ? 4 :
                    (!AccountManager2.isSmsEnabled() ? 2 : 1);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: two instances with the same name are equal even if their other
        // state differs.
        return mName.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof BabelAccount)) {
            return false;
        }

        return mName.equals(((BabelAccount) obj).mName);
    }

    @Override
    public final String toString() {
        return mName;
    }

    public final String describeAccount() {
        final StringBuilder sb = new StringBuilder(64);
        // Built under the lock so the description is one consistent snapshot of the fields.
        synchronized (this) {
            sb.append("Account name: ").append(mName)
            .append(", Participant id: ").append(participantId == null ? "(null)" : participantId)
            .append(", Display name: ").append(mDisplayName)
            .append(", Avatar url: ").append(avatarUrl)
            .append(", Verified phones: ").append(verifiedPhones)
            .append(", Account index: ").append(mIndex)
            .append(", isChild: ").append(child)
            .append(", isGPlusUser: ").append(gPlusUser)
            .append(", isGPlusSignupPromoDismissed: ").append(gPlusSignupPromoDismissed)
            .append(", isChatWithCirclesAccepted: ").append(chatWithCirclesAccepted)
            .append(", isChatWithCirclesPromoDismissed: ").append(chatWithCirclesPromoDismissed)
            .append(", isAllowedForDomain: ").append(allowedForDomain)
            .append(", isGmailChatArchiveEnabled: ").append(gmailChatArchiveEnabled)
            .append(", mHasGPlusSignupPromoBeenShown: ").append(gPlusSignupPromoShown)
            .append(", mRichStatusPromoHasBeenDismissed: ").append(richStatusPromoDismissed)
            .append(", mIsSmsOnlyAccount: ").append(smsOnly)
            .append(", mIsSmsAccount: ").append(sms);
        }
        return sb.toString();
    }

    public final boolean isSyncPending() {
        synchronized (this) {
            return syncPending;
        }
    }

    public final void setSyncPending(boolean syncPending) {
        synchronized (this) {
            this.syncPending = syncPending;
        }
    }

    public final boolean isSyncRequested() {
        synchronized (this) {
            return syncRequested;
        }
    }

    public final void setSyncRequested(boolean syncRequested) {
        synchronized (this) {
            this.syncRequested = syncRequested;
        }
    }
}
