package com.android.babel;

public final class R {
}
