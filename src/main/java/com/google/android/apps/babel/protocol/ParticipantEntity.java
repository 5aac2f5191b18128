/*
 * Holds one chat participant's identity, names, avatar, availability and block state. It is built
 * from a server ItemEntry, from circle data, from a phone number or from person data. The phone
 * path may consult the contact cache first, and it normalizes the number before deriving the
 * participant id. The two parse helpers map arrays of server entries to lists through the
 * ItemEntry constructor. Instances cross process boundaries through writeToParcel, and equality
 * and hashing rest on participantId alone.
 */
package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.apps.babel.content.ContactCache;
import com.google.android.apps.babel.content.ContactRecord;
import com.google.android.apps.babel.util.PhoneNumberUtils2;
import com.google.chat.frontend.proto.ItemEntry;
import com.google.chat.frontend.proto.PayloadWrapperMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParticipantEntity implements Parcelable, Serializable {
    public static final Creator<ParticipantEntity> CREATOR = new ParticipantEntityCreator();
    private static final long serialVersionUID = 1;
    public String avatarUrl;
    public Boolean blocked;
    public String circleId;
    public boolean availableOnMobile;
    public boolean availableOnDesktop;
    public String displayName;
    public String location;
    public String organization;

    public ParticipantId participantId;
    public String phoneNumber;
    public String firstName;
    public String fallbackName;
    /**
     * Set by the factories: 1 for person data, 2 for circle data and 3 for phone data; the
     * ItemEntry constructor leaves it at 0.
     */
    public int participantType;
    public boolean isGPlusUser;
    public String packedCircleIds;
    public String role;
    public String mPendingBatchGebiTag;
    
    public void setPendingBatchGebiTag(String gebiTag) {
    	mPendingBatchGebiTag = gebiTag;
    }    
    
    public String getPendingBatchGebiTag() {
    	return mPendingBatchGebiTag;
    }
    
    public void setFallbackName(String name) {
        fallbackName = name;
    }

    /**
     * Package-private base for the factory methods, which fill in the remaining fields themselves.
     */
    ParticipantEntity() {
        isGPlusUser = false;
    }

    /**
     * Copies profile, availability and block fields from one server entry; fields whose
     * sub-message is null keep their defaults of false or null.
     */
    public ParticipantEntity(ItemEntry entry) {
        boolean gplus = true;
        this.isGPlusUser = false;
        this.participantId = new ParticipantId(entry.id);
        if(entry.profile != null) {
            this.displayName = entry.profile.displayName;
            this.firstName = entry.profile.firstName;
            String name = this.displayName;
            String none = null;
            if(TextUtils.isEmpty(this.firstName)) {
                // Derive the first name from the display name: the part before the first space
                if(name == null) {
                    name = none;
                }
                else {
                    // Example: displayName "  Ann Lee " trims to "Ann Lee", the space sits at
                    // index 3, so firstName becomes "Ann"; a name with no space is kept whole, and
                    // a blank one yields null.
                    name = name.trim();
                    if(TextUtils.isEmpty(name)) {
                        name = none;
                    }
                    else {
                        int spaceIndex = name.indexOf(32);
                        if(spaceIndex >= 0) {
                            name = name.substring(0, spaceIndex);
                        }
                    }
                }

                this.firstName = name;
            }

            this.avatarUrl = entry.profile.photoUrl;
            // Only profile type 1 marks a G+ user; any other type clears the flag.
            if(entry.profile.type == 1) {
            }
            else {
                gplus = false;
            }

            this.isGPlusUser = gplus;
            this.packedCircleIds = none;
        }

        if(entry.availability != null) {
            this.availableOnDesktop = entry.availability.availableOnDesktop;
            this.availableOnMobile = entry.availability.availableOnMobile;
        }

        // Never null after this line: an entry without a blocked value counts as not blocked.
        this.blocked = entry.hasBlocked ? Boolean.valueOf(entry.blocked) : Boolean.valueOf(false);
        if(entry.profile != null) {
            this.location = entry.profile.location;
            this.organization = entry.profile.organization;
            this.role = entry.profile.role;
        }
    }

    /**
     * Circle entities carry no participantId, so they hash to 0 and equal no other
     * ParticipantEntity.
     */
    public static ParticipantEntity fromCircleData(String circleId, String displayName) {
        ParticipantEntity e = new ParticipantEntity();
        e.circleId = circleId;
        e.displayName = displayName;
        e.availableOnDesktop = false;
        e.availableOnMobile = false;
        e.participantType = 2;
        return e;
    }

    public static ParticipantEntity fromPhoneData(String phoneNumber, String displayName, String avatarUrl) {
        ParticipantEntity e = new ParticipantEntity();
        // The participant id below is derived from this normalized number, not from the raw input.
        e.phoneNumber = PhoneNumberUtils2.normalizeOrOriginal(phoneNumber);
        e.displayName = displayName;
        e.participantId = ParticipantId.fromPhoneNumber(e.phoneNumber);
        e.availableOnDesktop = false;
        e.availableOnMobile = false;
        e.participantType = 3;
        e.avatarUrl = avatarUrl;
        return e;
    }

    /**
     * Forwards true as the lookup flag; the UI-thread variant below forwards false.
     */
    public static ParticipantEntity fromPhoneData(String phoneNumber) {
        return ParticipantEntity.fromPhoneLookup(phoneNumber, true);
    }
    
    public static ParticipantEntity fromPhoneDataOnUiThread(String phoneNumber) {
        return ParticipantEntity.fromPhoneLookup(phoneNumber, false);
    }
    
    private static ParticipantEntity fromPhoneLookup(String phoneNumber, boolean mayExitThreadIfNeededSynchronously) {
        // The raw number is looked up here; normalization happens afterwards in fromPhoneData.
        ContactRecord rec = ContactCache.getInstance().lookupByPhoneNumber(phoneNumber, mayExitThreadIfNeededSynchronously);

        String name;
        String avatarUrl;
        // A contact is used only when it has a non-empty name, and then its address field supplies
        // the avatar; otherwise the phone number itself becomes the display name and there is no
        // avatar.
        if(rec != null && !TextUtils.isEmpty(rec.mName)) {
            name = rec.mName;
            avatarUrl = rec.address;
        }
        else {
            avatarUrl = null;
            name = phoneNumber;
        }
        return ParticipantEntity.fromPhoneData(phoneNumber, name, avatarUrl);
    }

    public static ParticipantEntity fromPersonData(ParticipantId participantId, String displayName, String firstName, String fallbackName, String avatarUrl, String packedCircleIds) {
        ParticipantEntity e = new ParticipantEntity();
        e.participantId = participantId;
        e.displayName = displayName;
        e.firstName = firstName;
        e.fallbackName = fallbackName;
        e.avatarUrl = avatarUrl;
        e.packedCircleIds = packedCircleIds;
        e.availableOnDesktop = false;
        e.availableOnMobile = false;
        e.participantType = 1;
        return e;
    }

    /**
     * Null input gives null, not an empty list; otherwise there is one entity per entry, in array
     * order.
     */
    public static List<ParticipantEntity> parseClientEntityList(ItemEntry[] itemEntryList) {
        ArrayList<ParticipantEntity> list = null;
        if(itemEntryList == null) {
        }
        else {
            list = new ArrayList<ParticipantEntity>();
            int i = 0;
            while(i < itemEntryList.length) {
                list.add(new ParticipantEntity(itemEntryList[i]));
                ++i;
            }
        }

        return list;
    }

    public static List<ParticipantEntity> parseClientContactResultList(PayloadWrapperMessage[] contactList) {
        ArrayList<ParticipantEntity> list = null;
        if(contactList == null) {
        }
        else {
            list = new ArrayList<ParticipantEntity>();
            int i = 0;
            while(i < contactList.length) {
                // Each wrapper contributes its payload entry, which is parsed just as in
                // parseClientEntityList.
                ParticipantEntity entity = new ParticipantEntity(contactList[i].payload);
                list.add(entity);
                ++i;
            }
        }

        return list;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel layout, so a reader must consume type, id, circle id, the
     * five strings and the two availability flags in exactly this order; booleans travel as ints 1
     * or 0.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.participantType);
        parcel.writeParcelable(this.participantId, flags);
        parcel.writeString(this.circleId);
        parcel.writeString(this.displayName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.fallbackName);
        parcel.writeString(this.avatarUrl);
        parcel.writeString(this.packedCircleIds);
        parcel.writeInt(this.availableOnDesktop ? 1 : 0);
        parcel.writeInt(this.availableOnMobile ? 1 : 0);
    }

    /**
     * Another ParticipantEntity is equal only when both ids are non-null and equal, so an entity
     * with a null id, itself included, never equals any ParticipantEntity; other types fall back
     * to Object identity through super.equals.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if(!(other instanceof ParticipantEntity)) {
            result = super.equals(other);
        }
        else if(this.participantId == null || ((ParticipantEntity)other).participantId == null) {
            result = false;
        }
        else if(!this.participantId.equals(((ParticipantEntity)other).participantId)) {
            result = false;
        }

        return result;
    }

    public int hashCode() {
        // Matches equals: only participantId counts, and a null id hashes to 0.
        int hash = this.participantId == null ? 0 : this.participantId.hashCode();
        return hash;
    }
}
