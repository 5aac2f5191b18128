/*
 * Gathers an id, name, size and type for a Circle, either set one by one or merged from another
 * circle, and passes itself to the Circle constructor in build().
 */
package com.google.android.apps.babel.api;

public final class CircleBuilder
{

    String id;
    String name;
    int size;
    Circle.Type type;

    CircleBuilder()
    {
    }

    public final Circle build()
    {
        return new Circle(this);
    }

    public final CircleBuilder mergeFrom(Circle circle)
    {
        if (circle.hasId())
            id = circle.getId();
        if (circle.hasName())
            name = circle.getName();
        // A size of zero or less counts as unset, so it leaves the current size in place; the
        // other fields are copied only when the circle's has checks pass.
        if (circle.getSize() > 0)
            size = circle.getSize();
        if (circle.hasType())
            type = circle.getType();
        return this;
    }

    public final CircleBuilder setId(String s)
    {
        id = s;
        return this;
    }

    public final CircleBuilder setName(String s)
    {
        name = s;
        return this;
    }

    public final CircleBuilder setSize(int i)
    {
        size = i;
        return this;
    }

    public final CircleBuilder setType(Circle.Type circle$type)
    {
        type = circle$type;
        return this;
    }
}
