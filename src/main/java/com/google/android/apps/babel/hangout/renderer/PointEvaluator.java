/*
 * TypeEvaluator for IntPoint values that interpolates x and y linearly and rounds each result to
 * the nearest int.
 */
package com.google.android.apps.babel.hangout.renderer;

import android.animation.TypeEvaluator;

/**
 * Returns the result of linearly interpolating the start and end locations.
 */
final class PointEvaluator implements TypeEvaluator {
    PointEvaluator() { }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        IntPoint start = (IntPoint) startValue;
        IntPoint end = (IntPoint) endValue;

        // Example: start (0,0), end (10,5) and fraction 0.5 give (5, round(2.5)) = (5,3).
        return new IntPoint(
                Math.round(start.x + (end.x - start.x) * fraction),
                Math.round(start.y + (end.y - start.y) * fraction));
    }
}
