/*
 * Collects circles and people into lists, then hands those lists to a new Audience in build().
 * mergeFrom lets a builder start from an existing audience, which newBuilder(Audience) relies on.
 */
package com.google.android.apps.babel.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudienceBuilder
{

    List<Circle> circles;
    List<Person> users;

    AudienceBuilder()
    {
        circles = new ArrayList<>();
        users = new ArrayList<>();
    }

    public final AudienceBuilder addCircle(Circle circle)
    {
        circles.add(circle);
        return this;
    }

    public final AudienceBuilder addCircles(Iterable<? extends Circle> iterable)
    {
        // Adds every element in the iterable's order, keeping duplicates and nulls as given.
        for (Iterator<? extends Circle> iterator = iterable.iterator(); iterator.hasNext(); circles.add(iterator.next()));
        return this;
    }

    public final AudienceBuilder addUser(Person person)
    {
        users.add(person);
        return this;
    }

    public final AudienceBuilder addUsers(Iterable<? extends Person> iterable)
    {
        for (Iterator<? extends Person> iterator = iterable.iterator(); iterator.hasNext(); users.add(iterator.next()));
        return this;
    }

    /**
     * The audience takes these same lists, so adding to this builder after build changes that
     * audience too.
     */
    public final Audience build()
    {
        return new Audience(this);
    }

    /**
     * When this builder's list is empty, the other audience's list is copied into a new list.
     * Later adds do not show up in that audience.
     */
    public final AudienceBuilder mergeFrom(Audience audience)
    {
        List<Person> list = audience.getUsers();
        // An empty source list is skipped, leaving this builder's list untouched.
        if (!list.isEmpty())
            if (users.isEmpty())
                users = new ArrayList<>(list);
            else
                users.addAll(list);
        List<Circle> list1 = audience.getCircles();
        if (!list1.isEmpty())
            if (circles.isEmpty())
                circles = new ArrayList<>(list1);
            else
                circles.addAll(list1);
        return this;
    }
}
