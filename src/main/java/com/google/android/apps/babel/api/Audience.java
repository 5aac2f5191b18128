/*
 * Read-only view of an audience made of circles and people, filled only from an AudienceBuilder's
 * lists.
 */
package com.google.android.apps.babel.api;

import java.io.Serializable;
import java.util.List;

public class Audience
    implements Serializable
{

    private List<Circle> mCircleList;
    private List<Person> mUserList;

    /**
     * Keeps the builder's own list objects, so anything added to the builder after build() also
     * appears here.
     */
    Audience(AudienceBuilder audiencebuilder)
    {
        mUserList = audiencebuilder.users;
        mCircleList = audiencebuilder.circles;
    }

    public static AudienceBuilder newBuilder()
    {
        return new AudienceBuilder();
    }

    public static AudienceBuilder newBuilder(Audience audience)
    {
        return newBuilder().mergeFrom(audience);
    }

    /**
     * An index outside 0 to size - 1 gives null instead of throwing.
     */
    public final Circle getCircle(int i)
    {
        if (i < 0 || i >= mCircleList.size())
            return null;
        else
            return mCircleList.get(i);
    }

    public final int getCircleCount()
    {
        return mCircleList.size();
    }

    /**
     * Hands back the internal list itself, not a copy.
     */
    public final List<Circle> getCircles()
    {
        return mCircleList;
    }

    public final Person getUser(int i)
    {
        if (i < 0 || i >= mUserList.size())
            return null;
        else
            return mUserList.get(i);
    }

    public final int getUserCount()
    {
        return mUserList.size();
    }

    public final List<Person> getUsers()
    {
        return mUserList;
    }
}
