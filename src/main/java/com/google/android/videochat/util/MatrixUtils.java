package com.google.android.videochat.util;

import android.opengl.Matrix;

/**
 * 4x4 column-major texture transforms that turn a camera frame by a multiple of 90 degrees
 * about the centre of the texture.
 */
public final class MatrixUtils {

    private MatrixUtils() {
    }

    private static float[] rotation(float degrees) {
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        Matrix.translateM(m, 0, 0.5f, 0.5f, 0f);
        Matrix.rotateM(m, 0, degrees, 0f, 0f, 1f);
        Matrix.translateM(m, 0, -0.5f, -0.5f, 0f);
        return m;
    }

    public static float[] getRotation0Matrix() {
        return rotation(0f);
    }

    public static float[] getRotation90Matrix() {
        return rotation(90f);
    }

    public static float[] getRotation180Matrix() {
        return rotation(180f);
    }

    public static float[] getRotation270Matrix() {
        return rotation(270f);
    }

    /** result = lhs x rhs; result must be a different array from both. */
    public static void multiplyMatrices(float[] lhs, float[] rhs, float[] result) {
        Matrix.multiplyMM(result, 0, lhs, 0, rhs, 0);
    }
}
