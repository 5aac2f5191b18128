/*
 * An empty final class that declares no fields, constants or methods.
 */
package com.google.android.apps.babel.protocol;

public final class ProtocolConstants {
}
