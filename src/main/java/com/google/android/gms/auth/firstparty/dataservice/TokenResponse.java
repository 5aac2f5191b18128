/*
 * Carries the result of a token request and writes it into a Parcel as SafeParcel fields 1 to 17:
 * account and profile strings, four flags, a captcha challenge and a list of scope details. The
 * public constructor gives version 1 with an empty scope list. The package-private one sets every
 * field from its arguments.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.CaptchaChallenge;
import com.google.android.gms.auth.firstparty.shared.ScopeDetail;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public class TokenResponse implements SafeParcelable
{

    /**
     * Starting with an empty list rather than null means writeToParcel writes field 15 with zero
     * entries instead of omitting it.
     */
    public TokenResponse()
    {
        version = 1;
        scopeDetails = new ArrayList<>();
    }

    /**
     * The scopeDetails list is stored by reference, so later changes the caller makes to that list
     * appear in this response and in what it writes.
     */
    TokenResponse(int version, String accountName, String serviceName, String firstName, String lastName, 
            String message, String recoveryToken, String locale, String email, boolean 
            isVerified, boolean isManaged, boolean isPreview, boolean requiresCaptcha, CaptchaChallenge 
            captchaChallenge, List<ScopeDetail> scopeDetails, String displayName, String profileImageUrl)
    {
        this.version = version;
        this.accountName = accountName;
        this.serviceName = serviceName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.message = message;
        this.recoveryToken = recoveryToken;
        this.locale = locale;
        this.email = email;
        this.isVerified = isVerified;
        this.isManaged = isManaged;
        this.isPreview = isPreview;
        this.requiresCaptcha = requiresCaptcha;
        this.captchaChallenge = captchaChallenge;
        this.scopeDetails = scopeDetails;
        this.displayName = displayName;
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // All seventeen fields must be written before finishObjectHeader so the recorded length
        // covers them.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeString(parcel, 2, accountName, false);
        SafeParcelWriter.writeString(parcel, 3, serviceName, false);
        SafeParcelWriter.writeString(parcel, 4, firstName, false);
        SafeParcelWriter.writeString(parcel, 5, lastName, false);
        SafeParcelWriter.writeString(parcel, 6, message, false);
        SafeParcelWriter.writeString(parcel, 7, recoveryToken, false);
        SafeParcelWriter.writeString(parcel, 8, locale, false);
        SafeParcelWriter.writeString(parcel, 9, email, false);
        SafeParcelWriter.writeBoolean(parcel, 10, isVerified);
        SafeParcelWriter.writeBoolean(parcel, 11, isManaged);
        SafeParcelWriter.writeBoolean(parcel, 12, isPreview);
        // requiresCaptcha is written as its own boolean. Field 14 is written separately and is
        // omitted when captchaChallenge is null, whatever this flag says.
        SafeParcelWriter.writeBoolean(parcel, 13, requiresCaptcha);
        SafeParcelWriter.writeParcelable(parcel, 14, captchaChallenge, flags, false);
        // Each ScopeDetail in the list is written with its own parcel form under field 15. A null
        // list is left out.
        SafeParcelWriter.writeTypedList(parcel, 15, scopeDetails, false);
        // Field 17 goes in before field 16. Readers that pick fields by id, as the creators here
        // do, accept either order.
        SafeParcelWriter.writeString(parcel, 17, profileImageUrl, false);
        SafeParcelWriter.writeString(parcel, 16, displayName, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    /**
     * Parcelable callers find this TokenResponseCreator through the CREATOR field name.
     */
    public static final TokenResponseCreator CREATOR = new TokenResponseCreator();
    private String accountName;
    private String serviceName;
    private String firstName;
    private String lastName;
    private String message;
    private String recoveryToken;
    private String locale;
    private String email;
    private boolean isVerified;
    private boolean isManaged;
    private boolean isPreview;
    private boolean requiresCaptcha;
    private CaptchaChallenge captchaChallenge;
    private List<ScopeDetail> scopeDetails;
    private String displayName;
    private String profileImageUrl;
    private int version;

}
