// Stand-in for Guava's Splitter under its shrunk name, handing on to the real Splitter:
// c on(CharMatcher), d trimResults(CharMatcher), g split.
package com.google.common.base;

public final class aa {
    private final Splitter splitter;

    private aa(Splitter splitter) {
        this.splitter = splitter;
    }

    public static aa c(an separatorMatcher) {
        return new aa(Splitter.on(separatorMatcher.matcher));
    }

    public aa d(an trimmer) {
        return new aa(splitter.trimResults(trimmer.matcher));
    }

    public Iterable<String> g(CharSequence sequence) {
        return splitter.split(sequence);
    }
}
