package com.google.android.apps.babel.protocol;

// Converts between zero-based indices and the one-based indices used in protobufs.
public final class ProtobufIndexConverter {
	/**
	 * Example: index 0 becomes 1, and fromProtobuf(1) returns 0.
	 */
	public static int toProtobuf(final int index) {
		return index +1;
	}
	
	public static int fromProtobuf(final int index) {
		return index - 1;
	}
	
}
