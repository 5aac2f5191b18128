package com.google.android.apps.babel.content;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.babel.phone.EsApplication;

/**
 * Avatar sizes from the dimension resources, tiny to xlarge, and the placeholder pictures shown
 * until an avatar is loaded, scaled to those sizes. Read on first use.
 */
public final class AvatarDefaults {
    /** tiny, avatar (small), medium, large and xlarge avatar dimensions. */
    private static final int[] SIZE_IDS = {2131492989, 2131492990, 2131492992, 2131492994, 2131492995};
    private static final int DEFAULT_AVATAR = 0x7f0200a4;
    private static final int CIRCLES_AVATAR = 0x7f0200a5;
    private static final int INVITE_AVATAR = 0x7f0200a6;
    private static final int TINY = 0;
    private static final int SMALL = 1;
    private static final int MEDIUM = 2;
    private static final int LARGE = 3;
    private static final int XLARGE = 4;
    private static int[] sSizes;
    private static final Bitmap[] sDefaults = new Bitmap[3];
    private static final Bitmap[] sAlternates = new Bitmap[3];
    private static Bitmap sExtraDefault;

    private AvatarDefaults() {
    }

    private static synchronized int size(int sizeClass) {
        if (sSizes == null) {
            Resources resources = EsApplication.getContext().getResources();
            sSizes = new int[SIZE_IDS.length];
            for (int i = 0; i < SIZE_IDS.length; i++) {
                sSizes[i] = resources.getDimensionPixelSize(SIZE_IDS[i]);
            }
        }
        return sSizes[sizeClass];
    }

    private static Bitmap load(int drawableId, int sizeClass) {
        Bitmap source = BitmapFactory.decodeResource(EsApplication.getContext().getResources(), drawableId);
        int side = size(sizeClass);
        return source == null ? null : Bitmap.createScaledBitmap(source, side, side, true);
    }

    /** The placeholder of the kind (index 0 tiny, 1 small, 2 medium) cached in pictures. */
    private static synchronized Bitmap placeholder(Bitmap[] pictures, int drawableId, int index) {
        if (pictures[index] == null) {
            pictures[index] = load(drawableId, index);
        }
        return pictures[index];
    }

    public static int getTinyAvatarSize() {
        return size(TINY);
    }

    public static int getSmallAvatarSize() {
        return size(SMALL);
    }

    public static int getMediumAvatarSize() {
        return size(MEDIUM);
    }

    public static int getLargeAvatarSize() {
        return size(LARGE);
    }

    public static int getXLargeAvatarSize() {
        return size(XLARGE);
    }

    /** The size avatars are shown at by default. */
    public static int getAvatarSize() {
        return size(MEDIUM);
    }

    public static int getDefaultSize() {
        return size(MEDIUM);
    }

    /** The size of avatars shown with the alternate placeholder. */
    public static int getAltAvatarSize() {
        return size(LARGE);
    }

    /** The size asked of the server, large enough for every size class. */
    public static int getRequestedAvatarSize() {
        return size(XLARGE);
    }

    public static Bitmap getTinyDefaultAvatar() {
        return placeholder(sDefaults, DEFAULT_AVATAR, TINY);
    }

    public static Bitmap getSmallDefaultAvatar() {
        return placeholder(sDefaults, DEFAULT_AVATAR, SMALL);
    }

    public static Bitmap getDefaultAvatar() {
        return placeholder(sDefaults, DEFAULT_AVATAR, MEDIUM);
    }

    public static Bitmap getTinyAlternateAvatar() {
        return placeholder(sAlternates, CIRCLES_AVATAR, TINY);
    }

    public static Bitmap getSmallAlternateAvatar() {
        return placeholder(sAlternates, CIRCLES_AVATAR, SMALL);
    }

    public static Bitmap getAlternateAvatar() {
        return placeholder(sAlternates, CIRCLES_AVATAR, MEDIUM);
    }

    /** The placeholder of invitations, at the medium size. */
    public static synchronized Bitmap getExtraDefaultAvatar() {
        if (sExtraDefault == null) {
            sExtraDefault = load(INVITE_AVATAR, MEDIUM);
        }
        return sExtraDefault;
    }
}
