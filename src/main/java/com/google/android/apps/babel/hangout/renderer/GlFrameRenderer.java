package com.google.android.apps.babel.hangout.renderer;

import android.graphics.Rect;
import android.opengl.GLES20;

import com.google.android.videochat.util.GlUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws one video texture into a rectangle of the GL surface: part of the frame may be cropped,
 * the frame may be boxed inside the rectangle, mirrored, shifted, scaled and dimmed. initGl must
 * run on the GL thread of each new surface before draw.
 */
final class GlFrameRenderer {
    private static final String VERTEX_SHADER =
            "attribute vec2 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "  vTexCoord = aTexCoord;\n"
            + "}\n";
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "uniform float uBrightness;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  vec4 color = texture2D(uTexture, vTexCoord);\n"
            + "  gl_FragColor = vec4(color.rgb * uBrightness, color.a);\n"
            + "}\n";

    private final String name;
    private final FloatBuffer vertices =
            ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private int program;
    private int positionHandle;
    private int texCoordHandle;
    private int brightnessHandle;
    private int textureId;
    private int surfaceWidth;
    private int surfaceHeight;
    private float cropLeft;
    private float cropTop;
    private float cropRight;
    private float cropBottom;
    private float boxX;
    private float boxY;
    private boolean mirrored;
    private float offsetX;
    private float offsetY;

    GlFrameRenderer(String name) {
        this.name = name;
    }

    /** Builds the shader program in the current GL context. */
    final void initGl() {
        int vertexShader = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoord");
        brightnessHandle = GLES20.glGetUniformLocation(program, "uBrightness");
        GlUtil.checkGlError(name + " initGl");
    }

    final void setSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    final void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    /** Fractions of the frame cut from each side. */
    final void setCrop(float left, float top, float right, float bottom) {
        cropLeft = left;
        cropTop = top;
        cropRight = right;
        cropBottom = bottom;
    }

    /** Fractions of the rectangle left empty on each side (x) and above and below (y). */
    final void setBoxInsets(float x, float y) {
        boxX = x;
        boxY = y;
    }

    final void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    /** Shift of the frame, in fractions of the rectangle. */
    final void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    /**
     * Draws the texture into the rectangle (surface pixels, origin top left), scaled about its
     * center and with its colors multiplied by brightness.
     */
    final void draw(Rect rect, float scale, float brightness) {
        if (rect == null || textureId == 0 || surfaceWidth <= 0 || surfaceHeight <= 0) {
            return;
        }
        float width = rect.width() * (1.0f - 2.0f * boxX) * scale;
        float height = rect.height() * (1.0f - 2.0f * boxY) * scale;
        float centerX = rect.exactCenterX() + offsetX * rect.width();
        float centerY = rect.exactCenterY() + offsetY * rect.height();
        float left = toGlX(centerX - width / 2.0f);
        float right = toGlX(centerX + width / 2.0f);
        float top = toGlY(centerY - height / 2.0f);
        float bottom = toGlY(centerY + height / 2.0f);
        float texLeft = mirrored ? 1.0f - cropLeft : cropLeft;
        float texRight = mirrored ? cropRight : 1.0f - cropRight;
        vertices.clear();
        vertices.put(new float[] {
                left, bottom, texLeft, 1.0f - cropBottom,
                right, bottom, texRight, 1.0f - cropBottom,
                left, top, texLeft, cropTop,
                right, top, texRight, cropTop});
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1f(brightnessHandle, brightness);
        vertices.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(positionHandle);
        vertices.position(2);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 16, vertices);
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GlUtil.checkGlError(name + " draw");
    }

    private float toGlX(float x) {
        return 2.0f * x / surfaceWidth - 1.0f;
    }

    private float toGlY(float y) {
        return 1.0f - 2.0f * y / surfaceHeight;
    }
}
