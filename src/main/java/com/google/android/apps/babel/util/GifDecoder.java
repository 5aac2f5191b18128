/*
 * Decodes an animated GIF held in a byte array and plays it into one reused Bitmap. The
 * constructor parses the header and global color table, allocates the bitmap, the int canvas
 * framePixels and the index buffer, and then sends message 10 carrying this decoder to a worker
 * handler shared by all instances. decodeNextFrame applies the previous frame's disposal,
 * LZW-decodes the next image into indexPixels and paints its colors onto framePixels, reading
 * through the single cursorPosition into rawData. On the main looper, message 11 copies
 * framePixels into the bitmap, hands it to the BitmapCallback and, while running and visible,
 * posts run at the next frame time, which queues another worker request.
 */
package com.google.android.apps.babel.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.service.Releasable;

import java.io.IOException;
import java.io.InputStream;

public final class GifDecoder implements Handler.Callback, Releasable, Runnable {
    /**
     * Table used to paint the current image: the freshly parsed local table if the image
     * descriptor has one, else globalColorTable.
     */
    int[] activeColorTable;
    /**
     * Uptime in ms targeted for the next frame. It is advanced by frameDelay but is never set
     * closer than 5 ms from now.
     */
    private long nextFrameTime;
    /**
     * Background index from the screen descriptor. bgColor is its global color, or 0 once a frame
     * without a local table has this same index as its transparent index.
     */
    int bgIndex;
    int bgColor;
    Bitmap bitmap;
    final Handler mHandler;
    private BitmapCallback frameListener;
    private boolean visible;
    private boolean running;
    private boolean frameScheduled;
    private boolean hasGlobalColorTable;
    boolean hasLocalColorTable;
    int[] globalColorTable;
    int[] localColorTable;
    private int globalColorTableSize;
    int localColorTableSize;
    int width;
    int height;
    int frameX;
    int frameY;
    /**
     * Images fully decoded and painted since construction or the last rewind.
     */
    int frameCount;
    /**
     * Delay in ms of the frame being decoded. It is 100 unless a graphic control extension gives
     * more than 10 ms.
     */
    int currentDelay;
    /**
     * Delay taken from message 11's arg1 and used to schedule the next run.
     */
    private int frameDelay;
    /**
     * The frame's size clipped to the canvas from its offset, never below 0. It also bounds the
     * next frame's disposal-2 fill.
     */
    int drawHeight;
    int drawWidth;
    boolean interlaced;
    boolean hasTransparency;
    int transparentIndex;
    /**
     * Offset just past the header and global color table, where rewind restarts block reading.
     */
    int dataStart;
    int cursorPosition;
    /**
     * Unclipped width of the current image, used as the row stride in indexPixels.
     */
    int rawFrameWidth;
    /**
     * ARGB canvas of width*height pixels that persists across frames, so each frame draws over
     * what disposal left behind.
     */
    int[] framePixels;
    /**
     * Color indices of the current image. The array grows when an image is larger than any seen so
     * far and is never shrunk.
     */
    byte[] indexPixels;
    private boolean frameReady;
    /**
     * True only while savedFrame holds a snapshot taken before drawing a disposal-3 frame. The
     * next decodeNextFrame copies it back to the canvas.
     */
    boolean hasSavedFrame;
    int[] savedFrame;
    boolean bitmapInvalid;
    /**
     * Once set, handleMessage stops delivering frames and hasError reports true.
     */
    volatile boolean decodeError;
    boolean trailerReached;
    /**
     * Set by markDestroyed. Once true, run requests no more frames.
     */
    volatile boolean destroyed;
    final byte[] rawData;
    final byte[] blockBuffer;
    /**
     * Disposal of the last decoded frame, applied at the start of the next call. It starts at 2
     * with drawWidth and drawHeight equal to the canvas, so the first call fills the whole canvas
     * with bgColor.
     */
    int disposalMethod;
    /**
     * LZW dictionary of up to 4096 entries. codePrefix holds each code's prefix code, codeSuffix
     * its last byte, and pixelStack a code's expansion in reverse, with one spare slot for the
     * extra byte pushed when the code is not yet in the dictionary.
     */
    final short[] codePrefix;
    final byte[] codeSuffix;
    final byte[] pixelStack;
    private final Bitmap.Config bitmapConfig;
    /**
     * Guards the lazy creation of the shared worker thread and handler.
     */
    private static final Object sLock;
    private static GifDecoderThread workerThread;
    private static Handler workerHandler;
    static final byte[] NETSCAPE_APP_ID;
    /**
     * Shared scratch for readColorTable, holding 768 bytes, which is 256 colors of 3 bytes each.
     * Users synchronize on it.
     */
    private static final byte[] colorReadBuffer;

    static {
        sLock = new Object();
        NETSCAPE_APP_ID = "NETSCAPE2.0".getBytes();
        colorReadBuffer = new byte[768];
    }

    /**
     * Applies the previous frame's disposal method and then decodes the next frame
     * of the stream into the frame pixels.
     */
    static void decodeNextFrame(final GifDecoder decoder) {
        // Disposal 0 and 1 keep the canvas as drawn. Disposal 2 fills the last frame's clipped
        // rectangle with bgColor, or with 0 if that frame was transparent, because hasTransparency
        // is still the previous frame's here. Disposal 3 restores the snapshot taken before that
        // frame was drawn, if one was made.
        switch (decoder.disposalMethod) {
            case 0:
            case 1:
                decoder.hasSavedFrame = false;
                break;
            case 2: {
                decoder.hasSavedFrame = false;
                int fillColor = 0;
                if (!decoder.hasTransparency) {
                    fillColor = decoder.bgColor;
                }
                for (int row = 0; row < decoder.drawHeight; row++) {
                    int pixel = (decoder.frameY + row) * decoder.width + decoder.frameX;
                    final int rowEnd = decoder.drawWidth + pixel;
                    for (; pixel < rowEnd; pixel++) {
                        decoder.framePixels[pixel] = fillColor;
                    }
                }
                break;
            }
            case 3:
                if (decoder.hasSavedFrame) {
                    System.arraycopy(decoder.savedFrame, 0, decoder.framePixels, 0, decoder.savedFrame.length);
                }
                break;
            default:
                break;
        }
        // Per-frame settings are reset before scanning, so an image without a graphic control
        // extension gets disposal 0, no transparency and a 100 ms delay. transparentIndex is not
        // reset.
        decoder.disposalMethod = 0;
        decoder.hasTransparency = false;
        decoder.trailerReached = false;
        decoder.currentDelay = 100;
        decoder.localColorTable = null;
        // Reads block introducers until one image is decoded or the trailer is met. Any other byte
        // is skipped one at a time.
        while (true) {
            switch (decoder.rawData[decoder.cursorPosition++] & 0xFF) {
                // extension block
                case 33:
                    switch (decoder.rawData[decoder.cursorPosition++] & 0xFF) {
                        case 1:
                            decoder.skipBlocks();
                            continue;
                        // graphic control extension
                        case 249: {
                            // Skips the block size byte. Bits 2-4 of the packed byte give the
                            // disposal and bit 0 the transparency flag, so 0x09 gives disposal 2
                            // with transparency.
                            decoder.cursorPosition++;
                            final int packed = decoder.rawData[decoder.cursorPosition++] & 0xFF;
                            decoder.disposalMethod = (packed & 0x1C) >> 2;
                            decoder.hasTransparency = (packed & 1) != 0;
                            // The stored delay is in hundredths of a second, so 5 becomes 50 ms.
                            // Values of 0 or 1 (10 ms or less) are raised to 100 ms.
                            decoder.currentDelay = decoder.readWord() * 10;
                            if (decoder.currentDelay <= 10) {
                                decoder.currentDelay = 100;
                            }
                            decoder.transparentIndex = decoder.rawData[decoder.cursorPosition++] & 0xFF;
                            // Skips the block terminator.
                            decoder.cursorPosition++;
                            continue;
                        }
                        case 254:
                            decoder.skipBlocks();
                            continue;
                        // application extension
                        case 255: {
                            // The first sub-block holds the application identifier, compared over
                            // its first 11 bytes. For a NETSCAPE2.0 match the remaining sub-blocks
                            // are read and dropped up to the zero terminator or an error, and
                            // other applications are skipped with skipBlocks.
                            decoder.readBlock();
                            boolean isNetscape = true;
                            for (int i = 0; i < NETSCAPE_APP_ID.length; i++) {
                                if (decoder.blockBuffer[i] != NETSCAPE_APP_ID[i]) {
                                    isNetscape = false;
                                    break;
                                }
                            }
                            if (isNetscape) {
                                while (decoder.readBlock() > 0 && !decoder.decodeError) {
                                }
                                continue;
                            }
                            decoder.skipBlocks();
                            continue;
                        }
                        default:
                            decoder.skipBlocks();
                            continue;
                    }
                // image descriptor
                case 44: {
                    decoder.frameX = decoder.readWord();
                    decoder.frameY = decoder.readWord();
                    final int frameWidth = decoder.readWord();
                    final int frameHeight = decoder.readWord();
                    // Clipping keeps drawing on the canvas: a 100-wide image at frameX 80 on a
                    // 150-wide canvas draws 70 columns, and an offset past the edge gives 0.
                    decoder.drawWidth = Math.max(0, Math.min(frameWidth, decoder.width - decoder.frameX));
                    decoder.drawHeight = Math.max(0, Math.min(frameHeight, decoder.height - decoder.frameY));
                    decoder.rawFrameWidth = frameWidth;
                    // indexPixels holds the whole unclipped image, so it is reallocated to
                    // frameWidth*frameHeight only when that exceeds its current length.
                    final int frameSize = frameWidth * frameHeight;
                    if (frameSize > decoder.indexPixels.length) {
                        decoder.indexPixels = new byte[frameSize];
                    }
                    final int packed = decoder.rawData[decoder.cursorPosition++] & 0xFF;
                    decoder.interlaced = (packed & 0x40) != 0;
                    decoder.hasLocalColorTable = (packed & 0x80) != 0;
                    // The low three bits n give 2^(n+1) entries, so 7 gives 256 and 0 gives 2.
                    decoder.localColorTableSize = (int) Math.pow(2.0, (packed & 7) + 1);
                    if (decoder.hasLocalColorTable) {
                        // localColorTable was nulled at the start of this call, so each frame with
                        // a local table gets a new 256-entry array.
                        if (decoder.localColorTable == null) {
                            decoder.localColorTable = new int[256];
                        }
                        decoder.cursorPosition = parseColorTable(decoder.rawData, decoder.localColorTable, decoder.localColorTableSize, decoder.cursorPosition);
                        decoder.activeColorTable = decoder.localColorTable;
                    } else {
                        decoder.activeColorTable = decoder.globalColorTable;
                        // Without a local table, a background index equal to this frame's
                        // transparent index makes bgColor 0 for later disposal-2 fills.
                        if (decoder.bgIndex == decoder.transparentIndex) {
                            decoder.bgColor = 0;
                        }
                    }
                    int savedTransparentColor = 0;
                    // The transparent entry is set to 0 so the painting loop skips those pixels
                    // and the canvas underneath shows through. The original color is put back
                    // after painting.
                    if (decoder.hasTransparency) {
                        savedTransparentColor = decoder.activeColorTable[decoder.transparentIndex];
                        decoder.activeColorTable[decoder.transparentIndex] = 0;
                    }
                    if (decoder.activeColorTable == null) {
                        decoder.decodeError = true;
                        BabelLog.warn("Babel", "Could not read color table from the gif. Abort.");
                    }
                    if (!decoder.decodeError) {
                        // LZW decoding of the image data into indexPixels
                        final int pixelCount = decoder.drawWidth * decoder.drawHeight;
                        // LZW setup: a minimum code size of 2 gives clear code 4, end code 5 and
                        // first free code 6, with codes starting 3 bits wide.
                        final int dataSize = decoder.rawData[decoder.cursorPosition++] & 0xFF;
                        final int clearCode = 1 << dataSize;
                        final int endCode = clearCode + 1;
                        int available = clearCode + 2;
                        int oldCode = -1;
                        int codeSize = dataSize + 1;
                        int codeMask = (1 << codeSize) - 1;
                        // Codes below clearCode stand for the single index equal to the code.
                        for (int code = 0; code < clearCode; code++) {
                            decoder.codePrefix[code] = 0;
                            decoder.codeSuffix[code] = (byte) code;
                        }
                        int datum = 0;
                        int bits = 0;
                        int first = 0;
                        int top = 0;
                        int pixelIndex = 0;
                        decode:
                        while (true) {
                            // Sub-blocks are read only while pixels are still needed. A
                            // zero-length sub-block, or every pixel being filled, drops to the
                            // zero-fill below and ends decoding.
                            if (pixelIndex < pixelCount) {
                                final int blockSize = decoder.rawData[decoder.cursorPosition++] & 0xFF;
                                if (blockSize != 0) {
                                    final int blockEnd = decoder.cursorPosition + blockSize;
                                    while (decoder.cursorPosition < blockEnd) {
                                        // Bytes are packed least-significant bit first into datum,
                                        // and each code is taken from its low codeSize bits.
                                        datum += (decoder.rawData[decoder.cursorPosition++] & 0xFF) << bits;
                                        bits += 8;
                                        while (bits >= codeSize) {
                                            final int code = datum & codeMask;
                                            datum >>= codeSize;
                                            bits -= codeSize;
                                            // The clear code resets the code width and the next
                                            // free code, and forgets oldCode so the following code
                                            // is emitted as a literal.
                                            if (code == clearCode) {
                                                codeSize = dataSize + 1;
                                                codeMask = (1 << codeSize) - 1;
                                                available = clearCode + 2;
                                                oldCode = -1;
                                                continue;
                                            }
                                            // The end code moves the cursor to the end of this
                                            // sub-block, and skipBlocks below consumes the
                                            // remaining sub-blocks.
                                            if (code == endCode) {
                                                decoder.cursorPosition = blockEnd;
                                                break decode;
                                            }
                                            if (oldCode == -1) {
                                                if (pixelIndex < pixelCount) {
                                                    decoder.indexPixels[pixelIndex] = decoder.codeSuffix[code];
                                                }
                                                pixelIndex++;
                                                oldCode = code;
                                                first = code;
                                                continue;
                                            }
                                            int stackTop;
                                            int inCode;
                                            // A code not yet defined expands as oldCode's string
                                            // followed by its own first byte, so that byte (first)
                                            // is pushed before walking oldCode.
                                            if (code >= available) {
                                                stackTop = top + 1;
                                                decoder.pixelStack[top] = (byte) first;
                                                if (stackTop == 4097) {
                                                    decoder.decodeError = true;
                                                    BabelLog.warn("Babel", "Error while decoding Gif.");
                                                    break decode;
                                                }
                                                inCode = oldCode;
                                            } else {
                                                stackTop = top;
                                                inCode = code;
                                            }
                                            // Walks prefix links, pushing suffix bytes in reverse
                                            // until a root code is reached. A code that is its own
                                            // prefix, or a stack reaching 4097 bytes, sets
                                            // decodeError and stops instead of looping or
                                            // overrunning.
                                            while (inCode >= clearCode) {
                                                if (inCode >= 4097 || inCode == decoder.codePrefix[inCode]) {
                                                    decoder.decodeError = true;
                                                    BabelLog.warn("Babel", "Error while decoding Gif.");
                                                    break decode;
                                                }
                                                final int next = stackTop + 1;
                                                decoder.pixelStack[stackTop] = decoder.codeSuffix[inCode];
                                                inCode = decoder.codePrefix[inCode];
                                                if (next == 4097) {
                                                    decoder.decodeError = true;
                                                    BabelLog.warn("Babel", "Error while decoding Gif.");
                                                    break decode;
                                                }
                                                stackTop = next;
                                            }
                                            final byte suffix = decoder.codeSuffix[inCode];
                                            top = stackTop + 1;
                                            decoder.pixelStack[stackTop] = suffix;
                                            // Adds oldCode plus this expansion's first byte as a
                                            // new entry. When the next free code reaches the
                                            // current mask plus one, below 4096, the width grows:
                                            // at 8 the width goes from 3 to 4 bits and the mask
                                            // from 7 to 15. Once the table is full, no entries are
                                            // added and the width stays put.
                                            if (available < 4096) {
                                                decoder.codePrefix[available] = (short) oldCode;
                                                decoder.codeSuffix[available] = suffix;
                                                available++;
                                                if ((available & codeMask) == 0 && available < 4096) {
                                                    codeSize++;
                                                    codeMask += available;
                                                }
                                            }
                                            // Pops the stack into indexPixels in the original
                                            // order. Pixels past pixelCount are counted but not
                                            // stored.
                                            while (true) {
                                                final int next = pixelIndex + 1;
                                                top--;
                                                if (pixelIndex < pixelCount) {
                                                    decoder.indexPixels[pixelIndex] = decoder.pixelStack[top];
                                                }
                                                if (top <= 0) {
                                                    pixelIndex = next;
                                                    oldCode = code;
                                                    first = suffix;
                                                    break;
                                                }
                                                pixelIndex = next;
                                            }
                                        }
                                    }
                                    continue;
                                }
                            }
                            // If the data runs out early, the remaining pixels are set to index 0.
                            for (; pixelIndex < pixelCount; pixelIndex++) {
                                decoder.indexPixels[pixelIndex] = 0;
                            }
                            break;
                        }
                        decoder.skipBlocks();
                        if (!decoder.decodeError) {
                            // Before drawing a disposal-3 frame the canvas is snapshotted so the
                            // next call can restore it. The array is allocated once and reused. If
                            // that allocation fails with OutOfMemoryError, hasSavedFrame stays
                            // false and the later restore does nothing.
                            if (decoder.disposalMethod == 3 && !decoder.hasSavedFrame) {
                                if (decoder.savedFrame == null) {
                                    decoder.savedFrame = null;
                                    try {
                                        decoder.savedFrame = new int[decoder.framePixels.length];
                                    } catch (OutOfMemoryError e) {
                                        Log.e("Babel", "Gif backupFrame threw an OOME", e);
                                    }
                                }
                                if (decoder.savedFrame != null) {
                                    System.arraycopy(decoder.framePixels, 0, decoder.savedFrame, 0, decoder.framePixels.length);
                                    decoder.hasSavedFrame = true;
                                }
                            }
                            // Copy the decoded indices into the frame, walking interlaced rows in their four passes
                            int pass = 1;
                            // Interlaced rows come in four passes: every 8th row from 0, every 8th
                            // from 4, every 4th from 2, then every 2nd from 1. With drawHeight 10
                            // the target rows are 0,8,4,2,6,1,3,5,7,9, while source rows are read
                            // in order.
                            int increment = 8;
                            int line = 0;
                            for (int i = 0; i < decoder.drawHeight; i++) {
                                int row;
                                if (decoder.interlaced) {
                                    if (line >= decoder.drawHeight) {
                                        switch (++pass) {
                                            case 2:
                                                line = 4;
                                                break;
                                            case 3:
                                                line = 2;
                                                increment = 4;
                                                break;
                                            case 4:
                                                line = 1;
                                                increment = 2;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    row = line;
                                    line += increment;
                                } else {
                                    row = i;
                                }
                                final int targetRow = row + decoder.frameY;
                                // Source row i starts at i*rawFrameWidth, so columns clipped on
                                // the right are skipped. A row is painted only if it lands on the
                                // canvas and its slice fits in indexPixels.
                                final long rowStart = (long) decoder.rawFrameWidth * i;
                                if (targetRow < decoder.height && rowStart + decoder.drawWidth <= decoder.indexPixels.length) {
                                    int dest = decoder.frameX + targetRow * decoder.width;
                                    final int destEnd = dest + decoder.drawWidth;
                                    int src = (int) rowStart;
                                    while (dest < destEnd) {
                                        final int color = decoder.activeColorTable[decoder.indexPixels[src++] & 0xFF];
                                        // Zero entries, including the blanked transparent index,
                                        // leave the existing canvas pixel unchanged.
                                        if (color != 0) {
                                            decoder.framePixels[dest] = color;
                                        }
                                        dest++;
                                    }
                                }
                            }
                            if (decoder.hasTransparency) {
                                decoder.activeColorTable[decoder.transparentIndex] = savedTransparentColor;
                            }
                            decoder.frameCount++;
                        }
                    }
                    break;
                }
                // trailer
                case 59:
                    // The trailer only sets trailerReached and returns without drawing.
                    decoder.trailerReached = true;
                    break;
                default:
                    continue;
            }
            return;
        }
    }

    static boolean markTrailerReached(final GifDecoder decoder) {
        decoder.trailerReached = true;
        return true;
    }

    static boolean markDecodeError(final GifDecoder decoder) {
        decoder.decodeError = true;
        return true;
    }

    /**
     * Restarts block reading after the header and drops any snapshot. Setting disposal to 0 means
     * the next frame draws over the current canvas without clearing it.
     */
    static void rewind(final GifDecoder decoder) {
        decoder.cursorPosition = decoder.dataStart;
        decoder.hasSavedFrame = false;
        decoder.frameCount = 0;
        decoder.disposalMethod = 0;
    }

    static boolean markDestroyed(final GifDecoder decoder) {
        decoder.destroyed = true;
        return true;
    }

    /**
     * Parses the header synchronously and records any failure in decodeError instead of throwing.
     * The first frame request is sent only after the bitmap and buffers are allocated.
     */
    public GifDecoder(final byte[] rawData, final BitmapCallback frameListener) {
        this.blockBuffer = new byte[256];
        this.disposalMethod = 2;
        this.codePrefix = new short[4096];
        this.codeSuffix = new byte[4096];
        this.pixelStack = new byte[4097];
        this.visible = true;
        this.mHandler = new Handler(Looper.getMainLooper(), this);
        this.bitmapConfig = Bitmap.Config.ARGB_8888;
        this.globalColorTable = new int[256];
        // One worker thread and handler serve every decoder, and sLock keeps two concurrent
        // constructors from starting two threads.
        synchronized (GifDecoder.sLock) {
            if (GifDecoder.workerThread == null) {
                (GifDecoder.workerThread = new GifDecoderThread()).start();
                GifDecoder.workerHandler = new Handler(GifDecoder.workerThread.getLooper(), GifDecoder.workerThread);
            }
        }
        this.frameListener = frameListener;
        this.rawData = rawData;
        final OwnedByteArrayInputStream ownedByteArrayInputStream = new OwnedByteArrayInputStream(this, rawData);
        try {
            // Requires the three-byte signature. The three version bytes after it are skipped
            // unchecked.
            boolean b = ownedByteArrayInputStream.read() == 71;
            if (b && ownedByteArrayInputStream.read() == 73) {
                b = true;
            } else {
                b = false;
            }
            if (b && ownedByteArrayInputStream.read() == 70) {
                b = true;
            } else {
                b = false;
            }
            if (!b) {
                this.decodeError = true;
                BabelLog.warn("Babel", "Not a valid Gif.");
            } else {
                ownedByteArrayInputStream.skip(3L);
                // The logical screen width and height are little-endian, and a zero value rejects
                // the image.
                this.width = readLittleEndianShort(ownedByteArrayInputStream);
                this.height = readLittleEndianShort(ownedByteArrayInputStream);
                if (this.width <= 0 || this.height <= 0) {
                    this.decodeError = true;
                    BabelLog.warn("Babel", "Not a valid Gif. Width or height is 0");
                }
                else {
                    final int read = ownedByteArrayInputStream.read();
                    this.hasGlobalColorTable = ((read & 0x80) != 0x0);
                    // The global table size is 2 << n, so packed low bits 3 give 16 colors. The
                    // next byte is the background index, and the byte after it is skipped.
                    this.globalColorTableSize = 2 << (read & 0x7);
                    this.bgIndex = ownedByteArrayInputStream.read();
                    ownedByteArrayInputStream.skip(1L);
                }
                if (this.hasGlobalColorTable && !this.decodeError) {
                    try {
                        readColorTable(ownedByteArrayInputStream, this.globalColorTable, this.globalColorTableSize);
                        this.bgColor = this.globalColorTable[this.bgIndex];
                    }
                    catch (ArrayIndexOutOfBoundsException ex) {
                        this.decodeError = true;
                        BabelLog.warnWithThrowable("Babel", "Not a valid Gif.", ex);
                    }
                }
            }
            // Block data starts wherever the header reading stopped. drawWidth and drawHeight are
            // set to the canvas so the initial disposal 2 clears the full image.
            this.dataStart = ownedByteArrayInputStream.getPosition();
            this.cursorPosition = this.dataStart;
            this.rawFrameWidth = this.width;
            this.drawWidth = this.width;
            this.drawHeight = this.height;
            boolean done = false;
            int attempts = 0;
            // On OutOfMemoryError, the application's caches are cleared and allocation is retried
            // once. A second failure sets decodeError and stops trying.
            while (!done) {
                try {
                    this.bitmap = Bitmap.createBitmap(this.width, this.height, this.bitmapConfig);
                    this.bitmapInvalid = false;
                    this.framePixels = new int[this.width * this.height];
                    this.indexPixels = new byte[this.width * this.height];
                    GifDecoder.workerHandler.sendMessage(GifDecoder.workerHandler.obtainMessage(10, this));
                    done = true;
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    BabelLog.warn("Babel", "Out of memory trying to create bitmap to use for Gif.");
                    if (++attempts <= 1) {
                        EsApplication.getInstance2().clearAllCaches();
                    }
                    else {
                        this.decodeError = true;
                        BabelLog.warn("Babel", "Out of Memory. Failed to create bitmap to use for Gif. Aborting");
                        done = true;
                    }
                }
            }
        }
        catch (IOException ex2) {
            this.decodeError = true;
            BabelLog.warnWithThrowable("Babel", "Could not read input stream from the gif.", ex2);
        }
        catch (IllegalArgumentException ex3) {
            this.decodeError = true;
            BabelLog.warnWithThrowable("Babel", "Gif has invalid arguments", ex3);
        }
        // The stream only wraps rawData, so a failure to close is ignored.
        try {
            ownedByteArrayInputStream.close();
        }
        catch (IOException ignored) {
        }
    }

    /**
     * True when the array has at least three bytes and they match the signature checked in the
     * constructor.
     */
    public static boolean isGifData(final byte[] array) {
        return array.length >= 3 && array[0] == 71 && array[1] == 73 && array[2] == 70;
    }

    /**
     * Exact MIME type match, so null or "IMAGE/GIF" gives false.
     */
    public static boolean isGif(final String s) {
        return TextUtils.equals("image/gif", s);
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * A new listener receives the current bitmap at once if a frame has already been copied into
     * it, instead of waiting for the next frame.
     */
    public final void setCallback(final BitmapCallback frameListener) {
        this.frameListener = frameListener;
        if (frameListener != null && this.frameReady) {
            this.frameListener.onBitmapReady(this.bitmap, this.width, this.height);
        }
    }

    /**
     * Reads n RGB triples with one read call and converts them only if all 3n bytes arrived.
     * Otherwise the table is left untouched and false is returned.
     */
    private static boolean readColorTable(final InputStream inputStream, final int[] array, final int n) throws IOException {
        boolean b = false;
        synchronized (GifDecoder.colorReadBuffer) {
            final int n2 = n * 3;
            final int read = inputStream.read(GifDecoder.colorReadBuffer, 0, n2);
            if (read >= n2) {
                parseColorTable(GifDecoder.colorReadBuffer, array, n, 0);
                b = true;
            }
            return b;
        }
    }

    /**
     * Packs each RGB triple into opaque ARGB, so bytes 0x12 0x34 0x56 become 0xFF123456, and
     * returns the offset just past the last byte read.
     */
    static int parseColorTable(final byte[] array, final int[] array2, final int n, int n2) {
        for (int i = 0; i < n; ++i) {
            array2[i] = (0xFF000000 | (array[n2++] & 0xFF) << 16 | (array[n2++] & 0xFF) << 8 | (array[n2++] & 0xFF));
        }
        return n2;
    }

    public final boolean hasError() {
        return this.decodeError;
    }

    /**
     * Reads the low byte first, so 0x2C then 0x01 give 300.
     */
    private static int readLittleEndianShort(final InputStream inputStream) throws IOException {
        return inputStream.read() | inputStream.read() << 8;
    }

    @Override
    public final void acquire() {
    }

    @Override
    public final void release() {
    }

    /**
     * Resets nextFrameTime to now and calls run directly, so a frame is requested immediately
     * instead of after a delay.
     */
    public final void start() {
        if (!this.running) {
            this.running = true;
            this.nextFrameTime = SystemClock.uptimeMillis();
            this.run();
        }
    }

    /**
     * Removes any pending run post and clears running. A request already sent to the worker is not
     * cancelled; when its frame arrives, handleMessage sees running false and unschedules again.
     */
    public final void stop() {
        if (this.running) {
            this.unscheduleSelf(this);
        }
    }

    private void unscheduleSelf(final Runnable runnable) {
        this.mHandler.removeCallbacks(runnable);
        this.running = false;
    }

    @Override
    public final void run() {
        // Each call asks the worker for one frame, unless the bitmap is invalid or the decoder is
        // destroyed.
        if (this.bitmapInvalid || this.destroyed) {
            return;
        }
        GifDecoder.workerHandler.sendMessage(GifDecoder.workerHandler.obtainMessage(10, this));
    }

    /**
     * Becoming visible restarts playback through start, and hiding stops it.
     */
    public final void setVisible(final boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            if (this.visible) {
                this.start();
            }
            else {
                this.stop();
            }
        }
    }

    /**
     * Reads one sub-block, a length byte followed by that many bytes, into blockBuffer. It returns
     * the length, which is 0 for a terminator.
     */
    final int readBlock() {
        final byte[] rawData = this.rawData;
        final int cursorPosition = this.cursorPosition;
        this.cursorPosition = cursorPosition + 1;
        final int n = rawData[cursorPosition] & 0xFF;
        if (n > 0) {
            System.arraycopy(this.rawData, this.cursorPosition, this.blockBuffer, 0, n);
            this.cursorPosition += n;
        }
        return n;
    }

    /**
     * Little-endian 16-bit value at the cursor, which advances by two.
     */
    final int readWord() {
        final byte[] rawData = this.rawData;
        final int cursorPosition = this.cursorPosition;
        this.cursorPosition = cursorPosition + 1;
        return (rawData[cursorPosition] & 0xFF) | (this.rawData[this.cursorPosition++] & 0xFF) << 8 & 0xFF00;
    }

    /**
     * Skips sub-blocks by their length bytes until a zero-length terminator, which is also
     * consumed.
     */
    final void skipBlocks() {
        int n;
        do {
            final byte[] rawData = this.rawData;
            final int cursorPosition = this.cursorPosition;
            this.cursorPosition = cursorPosition + 1;
            this.cursorPosition += (n = (rawData[cursorPosition] & 0xFF));
        } while (n > 0);
    }

    @Override
    public final boolean handleMessage(final Message message) {
        // Only message 11 is handled here. Other messages return false so the Handler falls
        // through.
        if (message.what != 11) {
            return false;
        }
        this.frameDelay = message.arg1;
        if (this.bitmap == null) {
            return true;
        }
        // framePixels is copied into the bitmap on the main looper before any listener sees it.
        this.bitmap.setPixels(this.framePixels, 0, this.width, 0, 0, this.width, this.height);
        this.frameReady = true;
        this.frameScheduled = false;
        if (this.frameListener == null) {
            return true;
        }
        // Delivery and rescheduling happen only for a frame without decodeError, with a valid
        // bitmap and a positive size.
        final boolean b = !this.decodeError && this.frameReady && !this.bitmapInvalid && this.width > 0 && this.height > 0;
        if (b) {
            this.frameListener.onBitmapReady(this.bitmap, this.width, this.height);
            if (this.running) {
                if (!this.frameScheduled) {
                    // The next time is the last target plus the delay, but at least 5 ms from now.
                    // With target 1000, delay 100 and now 1200 this gives 1205, so a late frame
                    // does not set off a burst of catch-up frames.
                    final long max = Math.max(this.nextFrameTime + this.frameDelay, SystemClock.uptimeMillis() + 5L);
                    this.nextFrameTime = max;
                    final long n = max;
                    // While hidden nothing is posted, so playback pauses until start runs again.
                    if (this.visible) {
                        this.mHandler.postAtTime(this, n);
                        this.frameScheduled = true;
                    }
                }
            }
            else {
                // A frame that arrives after stop clears running and any pending post again.
                this.unscheduleSelf(this);
            }
        }
        return true;
    }
}
