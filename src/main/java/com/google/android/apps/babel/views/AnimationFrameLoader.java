/*
 * Fills AnimationDrawable objects with frames taken from four static tables of drawable resource
 * ids, resolved through the Context given at construction. The first method appends a short
 * one-shot sequence to an existing drawable. The second builds a new looping drawable from one of
 * two equal-length tables, chosen by a flag.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

public final class AnimationFrameLoader {
    private final Context mContext;

    public AnimationFrameLoader(Context context) {
        this.mContext = context;
    }

    /**
     * Frames for the looping animation when hasAvatar is true. There are 20 ids, and createFrames
     * takes its loop length from this table.
     */
    private static final int[] avatarFrames =
     new int[]{
        2130837695, 2130837696,
        2130837697, 2130837698,
        2130837699, 2130837700,
        2130837701, 2130837702,
        2130837703, 2130837704,
        2130837705, 2130837706,
        2130837707, 2130837708,
        2130837709, 2130837710,
        2130837711, 2130837712,
        2130837713, 2130837714
    };
    /**
     * Nine frames appended by addNoAvatarFrames, each shown for 33 ms, so the sequence runs about
     * 297 ms.
     */
    private static final int[] noAvatarFrames =
     new int[]{
        2130837715, 2130837716,
        2130837717, 2130837718,
        2130837719, 2130837720,
        2130837721, 2130837722,
        2130837723
    };
    /**
     * Used in place of avatarFrames when hasAvatar is false. It also has 20 ids, and it must keep
     * the same length, because createFrames indexes it with avatarFrames.length.
     */
    private static final int[] offlineFrames =
     new int[]{
        2130837744, 2130837745,
        2130837746, 2130837747,
        2130837748, 2130837749,
        2130837750, 2130837751,
        2130837752, 2130837753,
        2130837754, 2130837755,
        2130837756, 2130837757,
        2130837758, 2130837759,
        2130837760, 2130837761,
        2130837762, 2130837763
    };
    /**
     * Holds nine ids, but neither method in this class reads this table.
     */
    private static final int[] typingFrames =
     new int[]{
        2130837764, 2130837765,
        2130837766, 2130837767,
        2130837768, 2130837769,
        2130837770, 2130837771,
        2130837772
    };

    /**
     * Appends to whatever frames the drawable already holds and makes the whole drawable one-shot.
     * The caller supplies the drawable and starts it.
     */
    public final void addNoAvatarFrames(AnimationDrawable animation) {
        int i;
        int len = noAvatarFrames.length;
        animation.setOneShot(true);
        for (i = 0; i < len; i++) {
            animation.addFrame(this.mContext.getResources().getDrawable(noAvatarFrames[i]), 33);
        }
    }

    /**
     * Returns a new drawable that is not yet started; the caller has to attach it and call start.
     */
    public final AnimationDrawable createFrames(boolean hasAvatar) {
        AnimationDrawable drawable = new AnimationDrawable();
        int len = avatarFrames.length;
        for (int i = 0; i < len; i++) {
            // The second argument to addFrame is the duration in ms. Frames 0 to 18 last 33 ms
            // each and frame 19 lasts 500 ms, so one loop takes 19 × 33 + 500 = 1127 ms.
            drawable.addFrame(this.mContext.getResources().getDrawable(
                        hasAvatar ? avatarFrames[i] : offlineFrames[i]), i == len + -1
                    ? 500 : 33);
        }
        // Setting one-shot to false makes the sequence loop, so the 500 ms last frame acts as a
        // pause between cycles.
        drawable.setOneShot(false);
        return drawable;
    }
}
