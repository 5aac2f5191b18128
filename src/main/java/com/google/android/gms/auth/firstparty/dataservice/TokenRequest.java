/*
 * Describes a token request and writes it into a Parcel as SafeParcel fields 1 to 11, covering the
 * client, account, extras, two nested configs, two flags, a consent level and the caller. The
 * public constructor starts with an empty Bundle, version 1 and the UNKNOWN consent level. The
 * package-private one replaces those with whatever it is passed.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.auth.firstparty.shared.FACLConfig;
import com.google.android.gms.auth.firstparty.shared.PACLConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class TokenRequest implements SafeParcelable
{

    /**
     * The consent level is kept as the string form of TokenRequest$Consent.UNKNOWN rather than as
     * the enum, so it can be written with writeString.
     */
    public TokenRequest()
    {
        extras = new Bundle();
        consentLevel = TokenRequest$Consent.UNKNOWN.toString();
        version = 1;
    }

    /**
     * Arguments overwrite the starting values, so passing null for extras or consentLevel leaves
     * that field null, and writeToParcel then omits it.
     */
    TokenRequest(int version, String clientId, String accountName, Bundle extras, FACLConfig faclConfig, 
            PACLConfig paclConfig, boolean isManaged, boolean isNewAccount, String consentLevel, 
            AppDescription callingAppDescription, CaptchaSolution captchaSolution)
    {
        this.extras = new Bundle();
        this.consentLevel = TokenRequest$Consent.UNKNOWN.toString();
        this.version = version;
        this.clientId = clientId;
        this.accountName = accountName;
        this.extras = extras;
        this.faclConfig = faclConfig;
        this.paclConfig = paclConfig;
        this.isManaged = isManaged;
        this.isNewAccount = isNewAccount;
        this.consentLevel = consentLevel;
        this.callingAppDescription = callingAppDescription;
        this.captchaSolution = captchaSolution;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, clientId, false);
        SafeParcelWriter.writeString(parcel, 3, accountName, false);
        // The Bundle goes in as field 4. An empty Bundle is still written, while a null one is
        // left out.
        SafeParcelWriter.writeBundle(parcel, 4, extras, false);
        SafeParcelWriter.writeParcelable(parcel, 5, faclConfig, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, paclConfig, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 7, isManaged);
        SafeParcelWriter.writeBoolean(parcel, 8, isNewAccount);
        // Field 9 carries the consent level as plain text. A reader gets back whatever string was
        // stored, not a checked enum value.
        SafeParcelWriter.writeString(parcel, 9, consentLevel, false);
        SafeParcelWriter.writeParcelable(parcel, 10, callingAppDescription, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, captchaSolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final TokenRequestCreator CREATOR = new TokenRequestCreator();
    private String clientId;
    private String accountName;
    private Bundle extras;
    /**
     * Only these four fields are volatile, so writes to them from one thread are seen by others
     * without locking. The remaining fields carry no such guarantee.
     */
    private volatile FACLConfig faclConfig;
    private volatile PACLConfig paclConfig;
    private volatile boolean isManaged;
    private volatile boolean isNewAccount;
    private String consentLevel;
    private AppDescription callingAppDescription;
    private CaptchaSolution captchaSolution;
    private int version;

}
