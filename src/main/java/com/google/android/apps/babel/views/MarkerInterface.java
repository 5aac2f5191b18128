/*
 * Empty marker interface with no methods.
 */
package com.google.android.apps.babel.views;

public interface MarkerInterface {
}
