package com.google.android.apps.babel.realtimechat;

interface QueueColumns {
    /**
     * Column names, in query order, for rows of queued server requests.
     */
    public static final String[] PROJECTION = new String[]{"_id", "queue_name", "account", "server_request", "fail_count",
            "server_fail_count", "creation_time"};
}
