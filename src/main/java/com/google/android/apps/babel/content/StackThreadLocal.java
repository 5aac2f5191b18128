/*
 * ThreadLocal that gives each thread its own new, empty Stack.
 */
package com.google.android.apps.babel.content;

import java.util.Stack;

final class StackThreadLocal extends ThreadLocal
{
    @Override
    public final Object initialValue() {
        return new Stack();
    }
}
