/*
 * Holds an unchanging, serializable description of one circle: its id, name, member count and
 * kind. It is filled either from a CircleBuilder's fields or from an id and name alone. Two
 * circles compare equal on their id alone, and the nested Type wraps a plain int that also
 * compares by value.
 */
package com.google.android.apps.babel.api;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A circle of people in an audience: its id, name, member count and kind.
 */
public class Circle implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String mId;
    private final String mName;
    private final int mSize;
    private final Type mType;

    /** A circle's kind, as the people service numbers it. */
    public static final class Type implements Serializable {
        private static final long serialVersionUID = 1L;
        private final int mValue;

        private Type(int value) {
            mValue = value;
        }

        /**
         * Returns a new instance on every call, so kinds must be compared with equals, which
         * matches on the number.
         */
        public static Type fromValue(int value) {
            return new Type(value);
        }

        public int getValue() {
            return mValue;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Type && ((Type) other).mValue == mValue;
        }

        @Override
        public int hashCode() {
            return mValue;
        }
    }

    public Circle(CircleBuilder builder) {
        mId = builder.id;
        mName = builder.name;
        mSize = builder.size;
        mType = builder.type;
    }

    /**
     * Leaves size at 0 and type null, so hasType reports false for circles made this way.
     */
    public Circle(String id, String name) {
        mId = id;
        mName = name;
        mSize = 0;
        mType = null;
    }

    public static CircleBuilder newBuilder() {
        return new CircleBuilder();
    }

    public final boolean hasId() {
        return mId != null;
    }

    public final String getId() {
        return mId;
    }

    public final boolean hasName() {
        return mName != null;
    }

    public final String getName() {
        return mName;
    }

    public final int getSize() {
        return mSize;
    }

    public final boolean hasType() {
        return mType != null;
    }

    public final Type getType() {
        return mType;
    }

    /** Circles are the same circle when their ids are. */
    @Override
    public boolean equals(Object other) {
        // TextUtils.equals also treats two null ids as equal. Name, size and type are ignored, so
        // id "a" named Friends equals id "a" named Family.
        return other instanceof Circle && TextUtils.equals(mId, ((Circle) other).mId);
    }

    @Override
    public int hashCode() {
        // Null ids hash to 0, which agrees with equals matching two null ids.
        return mId == null ? 0 : mId.hashCode();
    }

    @Override
    public String toString() {
        return "Circle {id: " + mId + " name: " + mName + " size: " + mSize + "}";
    }
}
