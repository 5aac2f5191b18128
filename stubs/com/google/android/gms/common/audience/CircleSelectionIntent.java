// Stand-in for Play services' CircleSelectionIntent: builds the intent of the circle picker and
// reads the circles chosen from its result. The picker here is the stand-in CircleSelectionActivity,
// which the manifest registers for the intent's action; the result format is the one it writes.
package com.google.android.gms.common.audience;

import android.content.Intent;

import com.google.android.gms.common.people.data.AudienceMember;

import java.util.ArrayList;

public final class CircleSelectionIntent {

    static final String ACTION_UPDATE_CIRCLES = "com.google.android.gms.common.acl.UPDATE_CIRCLES";
    static final String EXTRA_ACCOUNT_NAME = "com.google.android.gms.common.acl.EXTRA_ACCOUNT_NAME";
    static final String EXTRA_UPDATE_PERSON_ID = "com.google.android.gms.common.acl.EXTRA_UPDATE_PERSON_ID";
    static final String EXTRA_INITIAL_CIRCLES = "com.google.android.gms.common.acl.EXTRA_INITIAL_ACL";
    static final String EXTRA_SELECTED_CIRCLES = "com.google.android.gms.common.acl.EXTRA_SELECTED_AUDIENCE";

    private CircleSelectionIntent() {
    }

    public static Builder getUpdateCirclesBuilder() {
        return new Builder();
    }

    public static ArrayList<AudienceMember> getSelectedCirclesFromResult(Intent result) {
        ArrayList<AudienceMember> selected = result.getParcelableArrayListExtra(EXTRA_SELECTED_CIRCLES);
        return selected == null ? new ArrayList<AudienceMember>() : selected;
    }

    public static final class Builder {
        private final Intent mIntent = new Intent(ACTION_UPDATE_CIRCLES);

        public Builder setAccountName(String accountName) {
            mIntent.putExtra(EXTRA_ACCOUNT_NAME, accountName);
            return this;
        }

        public Builder setUpdatePersonId(String qualifiedPersonId) {
            mIntent.putExtra(EXTRA_UPDATE_PERSON_ID, qualifiedPersonId);
            return this;
        }

        public Builder setInitialCircles(ArrayList<AudienceMember> circles) {
            mIntent.putParcelableArrayListExtra(EXTRA_INITIAL_CIRCLES, circles);
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }
}
