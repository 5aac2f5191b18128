package com.google.android.apps.babel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GifDecoderTest {
    /** A 2x1 GIF with a red and a blue pixel: LZW codes clear, 0, 1, end in 3 bits each. */
    private static byte[] redBlueGif() {
        return new byte[] {
                'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, (byte) 0x80, 0, 0,
                (byte) 0xFF, 0, 0, 0, 0, (byte) 0xFF,
                0x2C, 0, 0, 0, 0, 2, 0, 1, 0, 0,
                2, 2, 0x44, 0x0A, 0,
                0x3B };
    }

    /** Decodes the GIF and waits for the first frame: each frame as width, height and its first two pixels. */
    private static List<int[]> decode(byte[] gif) throws Exception {
        final List<int[]> frames = new ArrayList<int[]>();
        GifDecoder decoder = new GifDecoder(gif, new BitmapCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap, int width, int height) {
                frames.add(new int[] {width, height, bitmap.getPixel(0, 0), bitmap.getPixel(1, 0)});
            }
        });
        assertFalse(decoder.hasError());
        for (int i = 0; i < 1000 && frames.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return frames;
    }

    @Test
    public void gifDecodesToFrames() throws Exception {
        List<int[]> frames = decode(redBlueGif());
        assertEquals(1, frames.size());
        assertEquals(2, frames.get(0)[0]);
        assertEquals(1, frames.get(0)[1]);
        assertEquals(Color.RED, frames.get(0)[2]);
        assertEquals(Color.BLUE, frames.get(0)[3]);
    }

    /** A frame smaller than the image is still shown at the image's size. */
    @Test
    public void aFrameSmallerThanTheImageIsShownWhole() throws Exception {
        byte[] gif = redBlueGif();
        // The frame covers only the left pixel: codes clear, 0, end.
        gif[24] = 1;
        gif[32] = 0x01;
        List<int[]> frames = decode(gif);
        assertEquals(2, frames.get(0)[0]);
        assertEquals(1, frames.get(0)[1]);
    }

    @Test
    public void dataThatIsNoGifIsAnError() {
        assertTrue(new GifDecoder(new byte[] {'P', 'N', 'G', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, null)
                .hasError());
    }
}
