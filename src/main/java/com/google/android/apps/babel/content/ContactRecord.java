/*
 * Mutable record of one contact: lookup key, name, address, phone numbers and status flags, with a
 * short string form for logging.
 */
package com.google.android.apps.babel.content;

import java.util.HashSet;

public final class ContactRecord
{
    public boolean active;
    public String address;
    public long createdAt;
    public boolean enabled;
    
    public int kind;
    public long lastUpdated;
    public String lookupKey;
    public String lookupUrl;
    public String mName;
    public HashSet<String> phoneNumbers;
    public String photoUrl;
    public String sourceId;
    
    public boolean starred;
    public boolean visible;
    
    public ContactRecord() {
        this.enabled = true;
        this.active = true;
    }
    
    /**
     * This constructor sets active but leaves enabled false, unlike the no-argument constructor,
     * which sets both to true.
     */
    public ContactRecord(final String lookupKey) {
        super();
        this.lookupKey = lookupKey;
        this.active = true;
    }
    
    @Override
    public final String toString() {
        // A null phoneNumbers set counts as zero, so key k, name n, no address and two numbers
        // prints [k/n/null/phoneCount=2].
        int size;
        if (this.phoneNumbers == null) {
            size = 0;
        }
        else {
            size = this.phoneNumbers.size();
        }
        return "[" + this.lookupKey + "/" + this.mName + "/" + this.address + "/" + "phoneCount=" + size + "]";
    }
}
