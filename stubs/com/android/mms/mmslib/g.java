// Stand-in for mmslib's ContentType under its shrunk name: bZ, ca and cb are isImageType,
// isAudioType and isVideoType.
package com.android.mms.mmslib;

public final class g {
    private g() {
    }

    public static boolean bZ(String contentType) {
        return contentType != null && contentType.startsWith("image/");
    }

    public static boolean ca(String contentType) {
        return MmsContentTypes.isAudioType(contentType);
    }

    public static boolean cb(String contentType) {
        return MmsContentTypes.isVideoType(contentType);
    }
}
