// Stand-in for Guava's Preconditions under its shrunk name: c is checkArgument.
package com.google.common.base;

public final class ac {
    private ac() {
    }

    public static void c(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
