/*
 * Maps one string to another through resolve; the mapping is left to the implementer.
 */
package com.google.android.apps.babel.fragments;

public interface StringResolver
{

    public abstract String resolve(String s);
}
