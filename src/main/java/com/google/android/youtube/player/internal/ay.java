/*
 * Argument and state checks that throw on failure and return the checked value so they can sit
 * inside assignments.
 */
package com.google.android.youtube.player.internal;

import android.text.TextUtils;

public final class ay {
	public static <T> T Y(T obj) {
		if (obj == null) {
			throw new NullPointerException("null reference");
		}
		return obj;
	}

	public static void a(boolean check) {
		if (!check) {
			throw new IllegalStateException();
		} else {
			return;
		}
	}

	public static <T> T i(T ref, Object message) {
		if (ref == null) {
			// String.valueOf turns a null message into the text null.
			throw new NullPointerException(String.valueOf(message));
		}
		return ref;
	}

	public static String l(String ref, Object message) {
		// Rejects both null and zero-length strings.
		if (TextUtils.isEmpty(ref))
			throw new IllegalArgumentException(String.valueOf(message));
		else
			return ref;
	}
}
