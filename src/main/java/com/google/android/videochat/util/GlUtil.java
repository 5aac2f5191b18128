/*
 * Wraps common OpenGL ES 2.0 steps: compiling a shader, checking the error flag, and creating,
 * filling and deleting 2D textures. Every method asserts it runs on the renderer thread,
 * createBitmapTexture through its call to createTexture. compileShader reports failure by
 * returning 0, while checkGlError and the texture methods that call it throw.
 */
package com.google.android.videochat.util;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * OpenGL helper class.
 */
public final class GlUtil {

    /**
     * Compile a shader with a given source string.
     * @param shaderType - the type of shader to compile
     * @param source - the source of the shader to compile
     * @return the handle to the compiled shader, or 0 on failure
     */
    public static int compileShader(int shaderType, String source) {
        Preconditions.assertRendererThread();
        int shader = GLES20.glCreateShader(shaderType);
        // glCreateShader returns 0 when it cannot create a shader, so that 0 passes straight
        // through as the failure value.
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            if (compiled[0] == 0) {
                VcLog.error("vclib", "Could not compile shader " + shaderType
                        + ":");
                VcLog.error("vclib", GLES20.glGetShaderInfoLog(shader));
                // The failed shader is deleted so its handle is not kept, and returning 0 tells
                // the caller compilation failed.
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }
        return shader;
    }

    public static void checkGlError(String tag) {
        Preconditions.assertRendererThread();
        int error = GLES20.glGetError();
        // Any nonzero glGetError value is logged and then thrown as a RuntimeException.
        if (error != 0) {
            String errorMessage = tag + ": glError " + error;
            VcLog.error("vclib", errorMessage);
            throw new RuntimeException(errorMessage);
        }
    }

    public static int createTexture() {
        Preconditions.assertRendererThread();
        int[] textureHandles = new int[1];
        GLES20.glGenTextures(1, textureHandles, 0);
        return textureHandles[0];
    }

    public static int createBitmapTexture(Bitmap bitmap) {
        int textureId = createTexture();
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Alignment 1 makes pixel rows be read unpadded rather than on 4-byte boundaries.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        // Leaves the new texture bound to GL_TEXTURE_2D on return.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        checkGlError("generateBitmapTexture");
        return textureId;
    }

    public static void deleteTexture(int texture) {
        Preconditions.assertRendererThread();
        Preconditions.checkNotEqual(texture, 0);
        int[] textures = new int[] { texture };
        GLES20.glDeleteTextures(1, textures, 0);
        checkGlError("deleteTexture");
    }
}
