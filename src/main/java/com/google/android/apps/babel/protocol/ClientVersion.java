package com.google.android.apps.babel.protocol;

public class ClientVersion {
}
