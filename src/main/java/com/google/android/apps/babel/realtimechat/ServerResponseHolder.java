/*
 * Holds a ServerResponse Class and a Constructor for it; both stay null until assigned.
 */
package com.google.android.apps.babel.realtimechat;

import com.google.android.apps.babel.protocol.ServerResponse;

import java.lang.reflect.Constructor;

public final class ServerResponseHolder
{

    Class<ServerResponse> responseClass;
    public Constructor<ServerResponse> responseConstructor;
}
