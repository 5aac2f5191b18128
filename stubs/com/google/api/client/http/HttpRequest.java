// Stand-in for google-http-client's http.HttpRequest: a request whose headers an initializer sets.
package com.google.api.client.http;

public final class HttpRequest {
    private final HttpHeaders headers = new HttpHeaders();

    public HttpHeaders getHeaders() {
        return headers;
    }
}
