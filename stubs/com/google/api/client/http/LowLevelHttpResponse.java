// Stand-in for google-http-client's http.LowLevelHttpResponse: what a transport's response gives.
package com.google.api.client.http;

import java.io.IOException;
import java.io.InputStream;

public abstract class LowLevelHttpResponse {
    public abstract InputStream getContent() throws IOException;

    public abstract String getContentEncoding() throws IOException;

    public abstract long getContentLength() throws IOException;

    public abstract String getContentType() throws IOException;

    public abstract String getStatusLine() throws IOException;

    public abstract int getStatusCode() throws IOException;

    public abstract String getReasonPhrase() throws IOException;

    public abstract int getHeaderCount() throws IOException;

    public abstract String getHeaderName(int index) throws IOException;

    public abstract String getHeaderValue(int index) throws IOException;

    public void disconnect() throws IOException {
    }
}
