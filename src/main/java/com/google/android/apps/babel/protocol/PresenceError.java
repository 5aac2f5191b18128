/*
 * Wraps a server error status as a serializable error whose status is always 0 and whose
 * description is copied from the message.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.ErrorStatus;

import java.io.Serializable;

public class PresenceError implements Serializable {
    private static final long serialVersionUID = 1;

	public int status;
    public String description;

    public PresenceError(ErrorStatus errorStatus) {
		this.status = 0;
        this.description = errorStatus.errorDescription;
    }
}
