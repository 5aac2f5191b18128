/*
 * Fills in the invitation fragment's inviter details from a loaded profile. Organization lines go
 * into the fragment's prepared text views. If the profile has a cover photo, it is requested
 * through the media loader with an ImageLoadListener that wraps this callback.
 */
package com.google.android.apps.babel.fragments;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.content.ImageRequest;
import com.google.android.apps.babel.realtimechat.GetProfileOperation$GetProfileResponse;
import com.google.android.apps.babel.realtimechat.GetProfileOperation$GetProfileResponse$Organization;
import com.google.android.apps.babel.realtimechat.RealtimeChatCallbacks;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.ResizedImageRequest;

import java.util.ArrayList;

final class InvitationProfileCallback extends RealtimeChatCallbacks {
    final InvitationFragment invitationFragment;

    InvitationProfileCallback(InvitationFragment fragment) {
        this.invitationFragment = fragment;
    }

    @Override
    public final void onProfileLoaded(BabelAccount account, GetProfileOperation$GetProfileResponse response) {
        // A response is used when no inviter id is set, or when its member id matches the
        // inviter's gaia id; profiles of anyone else are ignored.
        if (this.invitationFragment.mInviterId == null || TextUtils.equals(this.invitationFragment.mInviterId.gaiaId, response.getMemberId())) {
            ArrayList<GetProfileOperation$GetProfileResponse$Organization> organizations = response.getOrganizations();
            // Only as many organizations are shown as there are text views. With three
            // organizations and two views the third is dropped, and views past the last
            // organization are left untouched.
            int min = Math.min(organizations.size(), this.invitationFragment.mOrganizationsViews.size());
            Resources resources = this.invitationFragment.getResources();
            for (int i = 0; i < min; i++) {
                GetProfileOperation$GetProfileResponse$Organization organization = organizations.get(i);
                String str = null;
                // Type 1 uses the works_at string when the title is empty and title_at otherwise.
                // Types 2 and 3 show the name. Any other type leaves the text null but still makes
                // the view visible.
                switch (organization.mType) {
                    case 1:
                        if (TextUtils.isEmpty(organization.mTitle)) {
                            str = resources.getString(R.string.works_at, organization.mName);
                            break;
                        } else {
                            str = resources.getString(R.string.title_at, organization.mTitle, organization.mName);
                            break;
                        }
                    case 2:
                        str = organization.mName;
                        break;
                    case 3:
                        str = organization.mName;
                        break;
                }
                TextView textView = this.invitationFragment.mOrganizationsViews.get(i);
                textView.setVisibility(View.VISIBLE);
                textView.setText(str);
            }
            if (response.getCoverPhotoUri() != null) {
                // The image is sized to the cover view's measured width and to 128 dp of height in
                // pixels; at density 2.0 that height is 256 pixels.
                MediaLoader.getInstance().submitRequest(new ImageRequest(new ResizedImageRequest(response.getCoverPhotoUri().toString(), account, this.invitationFragment.mCoverPhotoView.getMeasuredWidth(), (int) (this.invitationFragment.getResources().getDisplayMetrics().density * 128.0f), true, true), new ImageLoadListener(this), true, this.invitationFragment.mInviterId));
            }
        }
    }
}
