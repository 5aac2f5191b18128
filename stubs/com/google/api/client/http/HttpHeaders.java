// Stand-in for google-http-client's http.HttpHeaders: the header map of a request.
package com.google.api.client.http;

import java.util.LinkedHashMap;

public class HttpHeaders extends LinkedHashMap<String, Object> {
    private static final long serialVersionUID = 1;

    public HttpHeaders setUserAgent(String userAgent) {
        put("User-Agent", userAgent);
        return this;
    }
}
