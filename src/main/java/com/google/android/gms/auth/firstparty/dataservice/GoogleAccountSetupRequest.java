/*
 * Holds the inputs of an account setup call and writes them into a Parcel as SafeParcel fields 1
 * to 16, each tagged with a fixed id. The public constructor gives a blank request at version 1,
 * and the package-private one fills every field at once. CREATOR is the
 * GoogleAccountSetupRequestCreator that Parcelable callers look up on this class.
 */
package com.google.android.gms.auth.firstparty.dataservice;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.firstparty.shared.AccountCredentials;
import com.google.android.gms.auth.firstparty.shared.AppDescription;
import com.google.android.gms.auth.firstparty.shared.CaptchaSolution;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class GoogleAccountSetupRequest implements SafeParcelable
{

    /**
     * Only version and extras get values here. The strings and nested objects stay null and the
     * flags stay false, so writeToParcel omits those nulls.
     */
    public GoogleAccountSetupRequest()
    {
        version = 1;
        extras = new Bundle();
    }

    /**
     * Stores each argument by reference with no null checks, so the Bundle and nested objects stay
     * shared with whoever passed them in.
     */
    GoogleAccountSetupRequest(int version, Bundle extras, boolean forceRefresh, boolean requireConfirmation, boolean allowSkip, 
            String firstName, String lastName, String secondaryEmail, String recoveryToken, boolean 
            isNewAccount, boolean isManaged, boolean isPreview, String locale, AppDescription 
            callingAppDescription, AccountCredentials accountCredentials, CaptchaSolution captchaSolution)
    {
        this.version = version;
        this.extras = extras;
        this.forceRefresh = forceRefresh;
        this.requireConfirmation = requireConfirmation;
        this.allowSkip = allowSkip;
        this.firstName = firstName;
        this.lastName = lastName;
        this.secondaryEmail = secondaryEmail;
        this.recoveryToken = recoveryToken;
        this.isNewAccount = isNewAccount;
        this.isManaged = isManaged;
        this.isPreview = isPreview;
        this.locale = locale;
        this.callingAppDescription = callingAppDescription;
        this.accountCredentials = accountCredentials;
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
        // beginObjectHeader reserves a header and returns its position, and finishObjectHeader
        // later patches in the byte length of everything written between them. Every field write
        // must therefore sit between these two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // The false argument means a null Bundle, string or parcelable is left out of the parcel
        // entirely rather than written as an empty field, so a reader sees it as absent and keeps
        // its default. Booleans and the int are always written.
        SafeParcelWriter.writeBundle(parcel, 2, extras, false);
        SafeParcelWriter.writeBoolean(parcel, 3, forceRefresh);
        SafeParcelWriter.writeBoolean(parcel, 4, requireConfirmation);
        SafeParcelWriter.writeBoolean(parcel, 5, allowSkip);
        SafeParcelWriter.writeString(parcel, 6, firstName, false);
        SafeParcelWriter.writeString(parcel, 7, lastName, false);
        SafeParcelWriter.writeString(parcel, 8, secondaryEmail, false);
        SafeParcelWriter.writeString(parcel, 9, recoveryToken, false);
        // The numbers passed here are the field ids a reader dispatches on. Renumbering one, or
        // reusing an id for another type, changes how parcels written by the other side are read.
        SafeParcelWriter.writeBoolean(parcel, 10, isNewAccount);
        SafeParcelWriter.writeBoolean(parcel, 11, isManaged);
        SafeParcelWriter.writeBoolean(parcel, 12, isPreview);
        SafeParcelWriter.writeString(parcel, 13, locale, false);
        // flags is forwarded so nested parcelables receive the same write flags as this object.
        SafeParcelWriter.writeParcelable(parcel, 14, callingAppDescription, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, accountCredentials, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 16, captchaSolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public static final GoogleAccountSetupRequestCreator CREATOR = new GoogleAccountSetupRequestCreator();
    private Bundle extras;
    private int version;
    private boolean forceRefresh;
    private boolean requireConfirmation;
    private boolean allowSkip;
    private String firstName;
    private String lastName;
    private String secondaryEmail;
    private String recoveryToken;
    private boolean isNewAccount;
    private boolean isManaged;
    private boolean isPreview;
    private String locale;
    private AppDescription callingAppDescription;
    private AccountCredentials accountCredentials;
    private CaptchaSolution captchaSolution;

}
