package com.google.android.apps.babel.uploader;

/**
 * Photo uploads to the user's albums; their failures are UploadExceptions.
 */
public final class Uploader {
    private Uploader() {
    }

    /** The upload failed, or its answer could not be read. */
    public static class UploadException extends Exception {
        private static final long serialVersionUID = 1L;

        public UploadException(String message) {
            super(message);
        }
    }
}
