// Stand-in for google-http-client's util.Objects: toStringHelper, giving "Name{a=1, b=2}".
package com.google.api.client.util;

public final class Objects {
    private Objects() {
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        private final StringBuilder builder;
        private boolean first = true;

        ToStringHelper(String className) {
            builder = new StringBuilder(className).append('{');
        }

        public ToStringHelper add(String name, Object value) {
            if (!first) {
                builder.append(", ");
            }
            first = false;
            builder.append(name).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return builder.toString() + '}';
        }
    }
}
