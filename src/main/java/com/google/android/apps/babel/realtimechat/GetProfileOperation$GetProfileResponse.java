/*
 * Flattens a GetSimpleProfileResponse into a member id, an introduction string, up to three
 * organization entries and a cover photo URI string. All of the work happens in the constructor,
 * and the getters only return what it stored. Entries are added in a fixed order: the first
 * employer (type 1), then the first school (type 2), then a non-empty current location (type 3).
 * Any of these can be absent. The cover URI is rebuilt from the scrapbook's cover entry or its
 * default cover URL, keeping only the scheme, the host and a possibly shortened path.
 */
package com.google.android.apps.babel.realtimechat;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.api.services.plusi.model.CommonContent;
import com.google.api.services.plusi.model.DateInfo;
import com.google.api.services.plusi.model.Education;
import com.google.api.services.plusi.model.Educations;
import com.google.api.services.plusi.model.Employment;
import com.google.api.services.plusi.model.Employments;
import com.google.api.services.plusi.model.GetSimpleProfileResponse;
import com.google.api.services.plusi.model.Locations;
import com.google.api.services.plusi.model.ScrapBook;
import com.google.api.services.plusi.model.ScrapBookEntry;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.User;

import java.util.ArrayList;
import java.util.List;

public class GetProfileOperation$GetProfileResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;

    private String mCoverPhotoUri;
    private String mMemberId;
    private String mIntroduction;
    private final ArrayList<GetProfileOperation$GetProfileResponse$Organization> mOrganizations;

    /**
     * Leaves every string field null, so getCoverPhotoUri returns null and the organization list
     * stays empty.
     */
    public GetProfileOperation$GetProfileResponse() {
        mOrganizations = new ArrayList<GetProfileOperation$GetProfileResponse$Organization>();
    }

    /**
     * Builds the response from the data in the unmarshalled
     * {@link GetSimpleProfileResponse} object.
     * 
     * @param response An unmarshalled {@link GetSimpleProfileResponse} object.
     */
    public GetProfileOperation$GetProfileResponse(GetSimpleProfileResponse response) {
        mOrganizations = new ArrayList<GetProfileOperation$GetProfileResponse$Organization>();
        // Only user, employments, educations, locations, dateInfo, the introduction and the cover
        // entry are null-checked. A null response, profile, content or scrapbook throws
        // NullPointerException here or below.
        SimpleProfile profile = response.getProfile();
        CommonContent commonContent = profile.getContent();
        User user = profile.getUser();
        ScrapBook scrapbook = commonContent.getScrapbook();
        ScrapBookEntry entry = scrapbook.getCoverPhotoEntry();

        mMemberId = profile.getObfuscatedGaiaId();

        // A missing introduction object leaves mIntroduction null.
        mIntroduction = (commonContent.getIntroduction() != null)
                ? commonContent.getIntroduction().getValue() : null;

        if (user != null) {
            Employments employments = user.getEmployments();
            if (employments != null) {
                for (Employment employment : employments.getEmployment()) {
                    // only the first employer is added
                    GetProfileOperation$GetProfileResponse$Organization organization = new GetProfileOperation$GetProfileResponse$Organization();
                    organization.mName = employment.getEmployer();
                    organization.mTitle = employment.getTitle();
                    DateInfo dateInfo = employment.getDateInfo();
                    // Without date info, both dates still go through convertDate(null) rather than
                    // staying unset, so they hold whatever convertDate gives for null.
                    if (dateInfo == null) {
                        organization.mStartDate = GetProfileOperation$GetProfileResponse$Organization.convertDate(null);
                        organization.mEndDate = GetProfileOperation$GetProfileResponse$Organization.convertDate(null);
                    } else {
                        organization.mStartDate = GetProfileOperation$GetProfileResponse$Organization.convertDate(dateInfo.getStart());
                        organization.mEndDate = GetProfileOperation$GetProfileResponse$Organization.convertDate(dateInfo.getEnd());
                    }
                    // Type codes 1, 2 and 3 tell employer, school and location entries apart
                    // within the one shared list.
                    organization.mType = 1;
                    mOrganizations.add(organization);
                    break;
                }
            }

            Educations educations = user.getEducations();
            if (educations != null) {
                for (Education education : educations.getEducation()) {
                    // only the first school is added
                    GetProfileOperation$GetProfileResponse$Organization organization = new GetProfileOperation$GetProfileResponse$Organization();
                    organization.mName = education.getSchool();
                    DateInfo dateInfo = education.getDateInfo();
                    if (dateInfo == null) {
                        organization.mStartDate = GetProfileOperation$GetProfileResponse$Organization.convertDate(null);
                        organization.mEndDate = GetProfileOperation$GetProfileResponse$Organization.convertDate(null);
                    } else {
                        organization.mStartDate = GetProfileOperation$GetProfileResponse$Organization.convertDate(dateInfo.getStart());
                        organization.mEndDate = GetProfileOperation$GetProfileResponse$Organization.convertDate(dateInfo.getEnd());
                    }
                    organization.mType = 2;
                    mOrganizations.add(organization);
                    break;
                }
            }

            Locations locations = user.getLocations();
            if (locations != null) {
                String location = locations.getCurrentLocation();
                // TextUtils.isEmpty rejects both null and "". A location entry gets only a name
                // and a type, with no title or dates.
                if (!TextUtils.isEmpty(location)) {
                    GetProfileOperation$GetProfileResponse$Organization organization = new GetProfileOperation$GetProfileResponse$Organization();
                    organization.mName = location;
                    organization.mType = 3;
                    mOrganizations.add(organization);
                }
            }
        }

        Uri uri = Uri.parse((entry != null) 
                ? entry.getUrl() 
                        : scrapbook.getDefaultCoverPhotoUrl());
        // Only the host is passed to authority, so any port or user info is dropped. The query and
        // fragment are dropped too because they are never copied.
        Uri.Builder builder = new Uri.Builder().scheme(uri.getScheme());
        builder.authority(uri.getHost());
        List<String> segments = uri.getPathSegments();

        // With exactly six path segments, the segment at index 4 is left out.
        boolean skipFourth;
        skipFourth =  segments.size() == 6;

        // For the path /p0/p1/p2/p3/p4/p5 (six segments), p4 is skipped and the result is
        // /p0/p1/p2/p3/p5. Paths with five or seven segments are copied whole.
        for (int i = 0; i < segments.size(); i++) {
            if (i != 4 || !skipFourth) {
                builder.appendPath(segments.get(i));
            }
        }
        mCoverPhotoUri = builder.build().toString();
    }

    /**
     * The URI which may be used to fetch the user's cover photo, or null if
     * none could be found.
     */
    public final Uri getCoverPhotoUri() {
        // Parses a new Uri on each call. The response constructor always stores a string, so null
        // arises only from the no-argument constructor.
        return mCoverPhotoUri != null ? Uri.parse(mCoverPhotoUri) : null;
    }

    public final String getMemberId() {
        return mMemberId;
    }
    
    /**
     * Returns the internal list itself, so changes made by the caller alter this response.
     */
    public final ArrayList<GetProfileOperation$GetProfileResponse$Organization> getOrganizations() {
        return mOrganizations;
    }
}
