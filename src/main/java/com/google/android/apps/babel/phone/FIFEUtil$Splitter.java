/*
 * Immutable splitter configuration. onSeparator builds one for a non-empty string separator and
 * rejects null or empty input. omitEmptyStrings returns a copy with the same strategy and the omit
 * flag set. split wraps this splitter and the input in a SplitterIterable.
 */
package com.google.android.apps.babel.phone;

final class FIFEUtil$Splitter {
	final SplitterStrategy strategy;
	final boolean omitEmpty;

	private FIFEUtil$Splitter(SplitterStrategy strategy) {
		this(strategy, false);
	}

	private FIFEUtil$Splitter(SplitterStrategy strategy, boolean omitEmpty) {
		this.strategy = strategy;
		this.omitEmpty = omitEmpty;
	}

	public static FIFEUtil$Splitter onSeparator(String stringSeparator) {
		if ((stringSeparator == null) || stringSeparator.length() == 0) {
			throw new IllegalArgumentException(
					"separator may not be empty or null");
		}
		return new FIFEUtil$Splitter(new StringSeparatorFactory(stringSeparator));
	}

	public final FIFEUtil$Splitter omitEmptyStrings() {
        return new FIFEUtil$Splitter(this.strategy, true);
    }

	public final Iterable<String> split(CharSequence charSequence) {
		return new SplitterIterable(this, charSequence);
	}
}
