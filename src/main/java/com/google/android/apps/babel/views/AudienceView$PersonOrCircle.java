/*
 * Serializable holder for one recipient, either a person or a circle, so that a list of them can
 * be written into saved view state. Two people are equal when their invitee ids match, and two
 * circles when their ids match.
 */
package com.google.android.apps.babel.views;

import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;

import java.io.Serializable;

class AudienceView$PersonOrCircle implements Serializable {
    private static final long serialVersionUID = 1;
    Circle mCircle;
    Person mPerson;

    AudienceView$PersonOrCircle() {
    }

    @Override
    public boolean equals(Object object) {
        boolean z = false;
        // A person never equals a circle, and two holders with neither set are unequal. Any
        // non-null argument is cast, so an argument of another type throws ClassCastException.
        if (object != null) {
            AudienceView$PersonOrCircle audienceView$PersonOrCircle = (AudienceView$PersonOrCircle) object;
            if (this.mPerson != null && audienceView$PersonOrCircle.mPerson != null) {
                z = this.mPerson.getInviteeId().smartEquals(audienceView$PersonOrCircle.mPerson.getInviteeId());
            } else if (this.mCircle != null && audienceView$PersonOrCircle.mCircle != null) {
                z = this.mCircle.getId().equals(audienceView$PersonOrCircle.mCircle.getId());
            }
        }
        return z;
    }
}
