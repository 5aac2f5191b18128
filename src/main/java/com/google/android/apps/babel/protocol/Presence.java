/*
 * Turns a server UserStatus2 message into a snapshot of reachability, call state, device activity
 * and mood, and the no-argument constructor gives an empty status. inCall and deviceStatus are
 * small codes chosen from the settings and presence sub-messages, and toString renders the
 * reachability, call and mood fields for logs.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.UserStatus2;

import java.io.Serializable;
import java.util.Locale;

public class Presence implements Serializable {
    private static final long serialVersionUID = 3;

    public final String mood;
    public boolean reachable;
    public boolean hasReachable;
    public final boolean hasRichStatus;
    public final int inCall;
    public final int deviceStatus;

    
    public Presence() {
        this.reachable = false;
        this.hasReachable = false;
        this.hasRichStatus = false;
        this.inCall = 0;
        this.deviceStatus = 0;
        this.mood = "";
    }

    /**
     * Fields whose sub-message is absent stay at their defaults; reachable and hasReachable are
     * set only when the server sent a reachable value.
     */
    public Presence(UserStatus2 info) {
        int callState;
        boolean present = true;
        boolean hasRichStatus;
        if (info.hasReachable) {
            this.hasReachable = true;
            this.reachable = info.reachable;
        }
        if (info.settings != null) {
        	hasRichStatus = true;
        	// Call state 100 maps to 1 and 200 maps to 2, which toString names PSTN and HANGOUT;
        	// any other value, or no value, maps to 0.
        	if (info.settings.hasCallState && info.settings.callState == 100) {
        		callState = 1;
        	} else if (info.settings.hasCallState && info.settings.callState == 200) {
        		callState = 2;
        	} else {
        		callState = 0;
        	}
        } else {
        	callState = 0;
        	hasRichStatus = false;
        }
        this.inCall = callState;
        if(info.profile != null) {
            this.mood = info.profile.mood;
            hasRichStatus = true;
        } else {
            this.mood = "";
        }
        // The local variable is reused for the device code: mobile 1, desktop 2, web 3, checked in
        // that order, so mobile wins when several are active.
        if (info.presence != null) {
        	if (info.presence.mobileActive) {
        		callState = 1;
        	} else if (info.presence.desktopActive) {
        		callState = 2;
        	} else if (info.presence.webActive) {
        		callState = 3;
        	} else {
        		callState = 0;
        	}
        } else {
        	callState = 0;
        	// hasRichStatus ends true whenever presence data exists; without it, it is true only
        	// if settings or profile data was present.
        	present = hasRichStatus;
        }
        this.deviceStatus = callState;
        this.hasRichStatus = present;
    }

    public String toString() {
        Locale locale = Locale.US;
        Object[] objArr = new Object[4];
        objArr[0] = Boolean.valueOf(this.hasReachable);
        objArr[1] = Boolean.valueOf(this.reachable);
        String callState;
        switch(inCall) {
            case 0:
                callState = "NONE";
                break;
            case 1:
                callState = "PSTN";
                break;
            case 2:
                callState = "HANGOUT";
                break;
            default:
                callState = "UNKNOWN";
        }
        objArr[2] = callState;
        objArr[3] = mood;
        return String.format(locale,  "[Reachable:%b,%b], [InCall:%s], [Mood:%s]", objArr);
    }

}
