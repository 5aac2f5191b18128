package com.google.android.apps.babel.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.service.MediaLoader;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.CachedBitmap;
import com.google.android.apps.babel.util.GifDecoder;
import com.google.android.apps.babel.util.ResizedImageRequest;
import com.google.android.videochat.util.Preconditions;

import java.util.List;

/**
 * Image composed of up to four sub-images.
 */
public final class GroupAvatarImage extends ImageRequest implements ImageLoadCallback {

    /** Spacing subtracted from the full size before halving it into a tile's side. */
    private static int cellSize = -1;

    /**
     * Array of requests that constitute the entire group avatar, to be combined into one bitmap.
     */
    private final ImageRequest[] subImages = new ImageRequest[4];

    /**
     * Holds the combined bitmap representation of this image, while it is being built.
     */
    private CachedBitmap bitmapHolder;

    private Canvas canvas;

    private Rect srcRect;

    private Rect dstRect;

    /**
     * Number of sub-images being used to build this combined image
     */
    private int loadedCount;

    /**
     * Count of sub-images that are still waiting to complete loading in order
     * for this image to be built.
     */
    private int pendingCount;

    private GroupAvatarImage(ListKeyRequest request, ImageLoadCallback callback, Object cookie) {
        super(request, callback, true, cookie);

        // Read from resources once and shared by all instances; -1 means not read yet.
        if (cellSize == -1) {
            Context context = EsApplication.getContext();
            cellSize = context.getResources()
                    .getDimensionPixelSize(2131493161);
        }
    }

    @Override
    public final byte[] buildImage() {
        Preconditions.checkThread();
        final ListKeyRequest request = (ListKeyRequest) this.request;
        // Allocate a bitmap for building the result image
        final int size = request.getWidth();
        Bitmap image = getBitmapCache().createBitmap(size, size);
        bitmapHolder = new CachedBitmap(image, getKey());

        canvas = new Canvas(image);
        // The white fill shows through wherever no tile is drawn, including the cellSize gap
        // between tiles.
        canvas.drawARGB(255, 255, 255, 255);

        // Load up to the first 4 non-empty images in order.
        final int count = request.keys.size();
        loadedCount = 0;
        // Empty keys are skipped and do not count toward the limit of four. For example, keys "a",
        // "", "b" give two tiles.
        for (int i = 0; loadedCount < 4 && i < count; i++) {
            String subKey = request.keys.get(i);
            if (!TextUtils.isEmpty(subKey)) {
                ImageRequest req = new ImageRequest(
                        new ResizedImageRequest(subKey, getAccount(), size), this, false, null);
                subImages[loadedCount++] = req;
            }
        }
        pendingCount = loadedCount;

        for (int i = 0; i < loadedCount; i++) {
            ImageRequest req = subImages[i];
            if (!req.isReady()) {
                MediaLoader.getInstance().loadAsync(req);
                // Will call back to onImageLoaded when each sub-image loads
            }
        }
        // Returns null because the finished bitmap is delivered later by onImageLoaded through
        // MediaLoader.deliverToRequests.
        return null;
    }

    @Override
    public final void onImageLoaded(CachedBitmap bitmap, GifDecoder decoder, boolean pending,
            ImageRequest request, boolean notifyUi) {
        Preconditions.assertNull(decoder);
        Preconditions.checkThread();
        Bitmap image = bitmap == null ? null : bitmap.getBitmap();
        // Without a bitmap the tile stays white; calls that carry an image or have pending set
        // decrement pendingCount below.
        if (image == null && !pending) {
            return;
        }
        int bitmapPosition = 0;
        // The request is matched by identity against the requests created in buildImage.
        while (bitmapPosition < loadedCount && subImages[bitmapPosition] != request) {
            bitmapPosition++;
        }
        if (bitmapPosition >= loadedCount) {
            bitmap.release();
            BabelLog.wtf("Babel", "Received image that was not part of the requested set");
            return;
        }
        if (image != null) {
            // The lock covers the shared rects and the canvas while a tile is drawn.
            synchronized (subImages) { // protect shared fields
                if (srcRect == null) {
                    srcRect = new Rect();
                }
                if (dstRect == null)
                    dstRect = new Rect();

                final int size = ((ListKeyRequest) this.request).getWidth();
                final int imageWidth = image.getWidth();
                final int imageHeight = image.getHeight();
                // Example: size 100 and cellSize 4 give 48, so each tile is 48 wide and the second
                // starts at 52, leaving a 4-pixel white gap.
                final int quarter = (size - cellSize) / 2;

                switch (loadedCount) {
                    case 2:
                        // Two images: left and right tiles, each the full height.
                        switch (bitmapPosition) {
                            case 0:
                                fitHalfWidth(srcRect, imageWidth, imageHeight);
                                dstRect.set(0, 0, quarter, size);
                                break;
                            case 1:
                                fitHalfWidth(srcRect, imageWidth, imageHeight);
                                dstRect.set(0, 0, quarter, size);
                                dstRect.offset(size - quarter, 0);
                                break;
                            default:
                                BabelLog.wtf("Babel", "bitmapPosition=" + bitmapPosition
                                            + " higher than count=" + loadedCount);
                                return;
                        }
                        break;
                    case 1:
                        switch (bitmapPosition) {
                            case 0:
                                fitCentered(srcRect, imageWidth, imageHeight);
                                // One image: a centered square crop of the source fills the whole
                                // canvas.
                                fitCentered(dstRect, size, size);
                                break;
                            default:
                                BabelLog.wtf("Babel", "bitmapPosition=" + bitmapPosition
                                            + " higher than count=" + loadedCount);
                                return;
                        }
                        break;
                    case 3:
                        // Three images: the first fills the left tile, the others take the
                        // top-right and bottom-right cells (1 and 3).
                        switch (bitmapPosition) {
                            case 0:
                                fitHalfWidth(srcRect, imageWidth, imageHeight);
                                dstRect.set(0, 0, quarter, size);
                                break;
                            case 1:
                                fitCentered(srcRect, imageWidth, imageHeight);
                                placeInGridCell(dstRect, size, 1);
                                break;
                            case 2:
                                fitCentered(srcRect, imageWidth, imageHeight);
                                placeInGridCell(dstRect, size, 3);
                                break;
                            default:
                                BabelLog.wtf("Babel", "bitmapPosition=" + bitmapPosition
                                            + " higher than count=" + loadedCount);
                                return;
                        }
                        break;
                    case 4:
                        // Four images: one per grid cell.
                        fitCentered(srcRect, imageWidth, imageHeight);
                        placeInGridCell(dstRect, size, bitmapPosition);
                        break;
                    default:
                        break;
                }
                canvas.drawBitmap(image, srcRect, dstRect, null);

                // The pixels are now on the canvas, so the sub-image is released.
                bitmap.release(); // release the sub-image
            }
        }
        if (image != null || pending) {
            subImages[bitmapPosition] = null; // drop the reference to the finished sub-image
            pendingCount--;
            if (pendingCount == 0) {
                // The holder is acquired once before it is cached and delivered.
                bitmapHolder.acquire();
                getBitmapCache().put(getKey(), bitmapHolder);
                MediaLoader.deliverToRequests(this, bitmapHolder);
            }
        }
    }

    /**
     * Sets r to the largest centered square. Example: 200x100 gives (50, 0, 150, 100).
     */
    private static void fitCentered(Rect r, int width, int height) {
        if (width > height) {
            int offset = (width - height) / 2;
            r.set(offset, 0, offset + height, height);
        } else {
            int offset = (height - width) / 2;
            r.set(0, offset, width, offset + width);
        }
    }

    /**
     * Sets r to a centered crop twice as tall as it is wide, matching a half-width tile. Example:
     * 100x100 gives (25, 0, 75, 100); 40x100 gives (0, 10, 40, 90).
     */
    private static void fitHalfWidth(Rect r, int width, int height) {
        if (width * 2 >= height) {
            int targetHeight = height / 2;
            int offsetX = (width - targetHeight) / 2;
            r.set(offsetX, 0, offsetX + targetHeight, height);
        } else {
            int targetWidth = width * 2;
            int offsetY = (height - targetWidth) / 2;
            r.set(0, offsetY, width, offsetY + targetWidth);
        }
    }

    /**
     * Sets the rect to one cell of the grid composed of 4 cells.
     *
     * @param r the Rect to set
     * @param size the size of the whole image
     * @param position the cell in which to draw the image (0-based, left
     *            first, down after that.)
     */
    private static void placeInGridCell(Rect r, int size, int position) {
        // Example: size 100 and cellSize 4 give cells 48 wide, with origin 52, so cell 3 is (52,
        // 52, 100, 100). Positions outside 0 to 3 stay in the top-left cell.
        int offset = (size - cellSize) / 2;
        int origin = (size - offset);
        r.set(0, 0, offset, offset);
        switch (position) {
            case 0:
                r.offset(0, 0);
                break;
            case 1:
                r.offset(origin, 0);
                break;
            case 2:
                r.offset(0, origin);
                break;
            case 3:
                r.offset(origin, origin);
                break;
        }
    }

    /**
     * Creates an image request for a group of keys, or null if there are no
     * keys or the resulting key equals {@code otherKey}.
     *
     * @param subkeys the Strings represents of the images to composite together
     * @param account The account on which to perform this fetch
     * @param width the width of the image
     * @param loadCallback the callback to run when the image is loaded
     * @param cookie an optional opaque token for use by the callback
     * @param otherKey key for which no request is created
     */
    public static ImageRequest createAvatar(List<String> subkeys,
            BabelAccount account, int width, ImageLoadCallback loadCallback, Object cookie,
            String otherKey) {
        if (subkeys != null) {
            // A single key gives a plain resized request with no compositing. Two or more go
            // through default. Null or empty input returns null.
            switch (subkeys.size()) {
                case 1: {
                    ResizedImageRequest resized = new ResizedImageRequest(subkeys.get(0), account,
                            width);
                    return TextUtils.equals(resized.getKey(), otherKey)
                            ? null
                            : new ImageRequest(resized, loadCallback, true, cookie);
                }
                default:
                    ListKeyRequest request = new ListKeyRequest(subkeys, account, width);
                    return !TextUtils.equals(request.getKey(), otherKey)
                            ? new GroupAvatarImage(request, loadCallback, cookie)
                            : null;
                case 0:
                    break;
            }
        }
        return null;
    }

}
