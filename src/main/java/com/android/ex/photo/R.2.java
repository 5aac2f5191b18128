package com.android.ex.photo;

public final class R {
}
