// Stand-in for Guava's CharMatcher under its shrunk name, handing on to the real CharMatcher:
// t anyOf, b inRange, i is, a(an) or, a(char) matches, pU negate, s indexIn, m matchesAllOf;
// blY is the whitespace matcher and bma the ASCII one.
package com.google.common.base;

public final class an {
    public static final an blY = new an(CharMatcher.anyOf("\t\n\013\f\r \u0085\u00a0\u1680\u2028\u2029\u202f\u205f\u3000")
            .or(CharMatcher.inRange('\u2000', '\u200a')));
    public static final an bma = new an(CharMatcher.inRange('\0', '\u007f'));

    final CharMatcher matcher;

    private an(CharMatcher matcher) {
        this.matcher = matcher;
    }

    public static an t(CharSequence chars) {
        return new an(CharMatcher.anyOf(chars));
    }

    public static an b(char startInclusive, char endInclusive) {
        return new an(CharMatcher.inRange(startInclusive, endInclusive));
    }

    public static an i(char match) {
        return new an(CharMatcher.is(match));
    }

    public an a(an other) {
        return new an(matcher.or(other.matcher));
    }

    public boolean a(char c) {
        return matcher.matches(c);
    }

    public an pU() {
        return new an(matcher.negate());
    }

    public int s(CharSequence sequence) {
        return matcher.indexIn(sequence);
    }

    public boolean m(CharSequence sequence) {
        return matcher.matchesAllOf(sequence);
    }
}
