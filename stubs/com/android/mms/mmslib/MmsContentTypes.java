// Stand-in for mmslib's ContentType checks that the message views call.
package com.android.mms.mmslib;

public final class MmsContentTypes {
    private MmsContentTypes() {
    }

    public static boolean isAudioType(String contentType) {
        return contentType != null && contentType.startsWith("audio/");
    }

    public static boolean isVideoType(String contentType) {
        return contentType != null && contentType.startsWith("video/");
    }

    public static boolean isVcardType(String contentType) {
        return contentType != null && contentType.equalsIgnoreCase("text/x-vcard");
    }

    public static boolean isImageType(String contentType) {
        return contentType != null && contentType.startsWith("image/");
    }
}
