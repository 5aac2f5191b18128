package com.google.android.apps.babel.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Shared worker that decodes the next frame of a GifDecoder (message 10) and hands it back to
 * the decoder's main-thread handler (message 11, arg1 = the frame's delay). At the trailer the
 * stream rewinds so the animation loops.
 */
final class GifDecoderThread extends HandlerThread implements Handler.Callback {

    GifDecoderThread() {
        super("GifDecoder");
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 10) {
            return false;
        }
        GifDecoder decoder = (GifDecoder) message.obj;
        if (decoder.destroyed || decoder.decodeError) {
            return true;
        }
        try {
            GifDecoder.decodeNextFrame(decoder);
            if (decoder.trailerReached) {
                if (decoder.frameCount == 0) {
                    // No frame in the whole stream.
                    GifDecoder.markDecodeError(decoder);
                    return true;
                }
                GifDecoder.rewind(decoder);
                GifDecoder.decodeNextFrame(decoder);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            GifDecoder.markDecodeError(decoder);
            BabelLog.warnWithThrowable("Babel", "Gif data ended early.", e);
        }
        if (!decoder.decodeError) {
            decoder.mHandler.sendMessage(decoder.mHandler.obtainMessage(11, decoder.currentDelay, 0));
        }
        return true;
    }
}
