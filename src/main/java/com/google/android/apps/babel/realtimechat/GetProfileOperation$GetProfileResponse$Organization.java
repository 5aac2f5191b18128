package com.google.android.apps.babel.realtimechat;

import com.google.api.services.plusi.model.CoarseDate;

import java.io.Serializable;

/**
 * One line of a profile card: an employer (type 1) with the title held there, a school (2), or the
 * current location (3), with the years it spans.
 */
public class GetProfileOperation$GetProfileResponse$Organization implements Serializable {
    private static final long serialVersionUID = 1L;
    public String mName;
    public String mTitle;
    public String mStartDate;
    public String mEndDate;
    public int mType;

    /**
     * The year of the date, or null when there is none.
     */
    static String convertDate(CoarseDate date) {
        if (date == null || date.getYear() == null) {
            return null;
        }
        return date.getYear().toString();
    }
}
