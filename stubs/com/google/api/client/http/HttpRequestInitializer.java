// Stand-in for google-http-client's http.HttpRequestInitializer: prepares each request.
package com.google.api.client.http;

import java.io.IOException;

public interface HttpRequestInitializer {
    void initialize(HttpRequest request) throws IOException;
}
