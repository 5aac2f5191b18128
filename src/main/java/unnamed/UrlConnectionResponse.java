/*
 * Adapts an HttpURLConnection to the google-api-client LowLevelHttpResponse interface. The
 * constructor reads the status code, reason phrase and all headers once, flattening the headers
 * into two parallel lists that share indexes. The body, content type, encoding, length and status
 * line are read from the connection on each call, and disconnect closes it.
 */
package unnamed;

import com.google.api.client.http.LowLevelHttpResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class UrlConnectionResponse extends LowLevelHttpResponse {
    private final HttpURLConnection connection;
    private final int responseCode;
    private final String responseMessage;
    private final ArrayList<String> headerNames = new ArrayList();
    private final ArrayList<String> headerValues = new ArrayList();

    UrlConnectionResponse(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        int responseCode = connection.getResponseCode();
        // getResponseCode gives -1 when no valid HTTP status can be read, and that case is
        // reported as 0.
        this.responseCode = responseCode == -1?0:responseCode;
        this.responseMessage = connection.getResponseMessage();
        List headerNames = this.headerNames;
        List headerValues = this.headerValues;

        // Each header value becomes its own pair, so a header with two values yields two entries
        // under one name. The null key, which HttpURLConnection uses for the status line, is
        // skipped, as are null values.
        for(Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            String str = entry.getKey();
            if(str != null) {
                for(String value : entry.getValue()) {
                    if(value != null) {
                        headerNames.add(str);
                        headerValues.add(value);
                    }
                }
            }
        }
    }

    @Override
    public final int getStatusCode() {
        return this.responseCode;
    }

    @Override
    public final InputStream getContent() {
        // getInputStream throws for error statuses, so the body then comes from the error stream,
        // which may be null.
        try {
            return this.connection.getInputStream();
        } catch (IOException e) {
            return this.connection.getErrorStream();
        }
    }

    @Override
    public final String getContentEncoding() {
        return this.connection.getContentEncoding();
    }

    @Override
    public final long getContentLength() {
        // A missing header gives -1. A present value is parsed as is, so non-numeric text throws
        // NumberFormatException.
        String contentLength = this.connection.getHeaderField("Content-Length");
        return contentLength == null?-1L:Long.parseLong(contentLength);
    }

    @Override
    public final String getContentType() {
        return this.connection.getHeaderField("Content-Type");
    }

    @Override
    public final String getReasonPhrase() {
        return this.responseMessage;
    }

    @Override
    public final String getStatusLine() {
        // Header field 0 holds the raw status line. Anything not starting with "HTTP/1." gives
        // null.
        String statusLine = this.connection.getHeaderField(0);
        return statusLine != null && statusLine.startsWith("HTTP/1.")?statusLine:null;
    }

    @Override
    public final int getHeaderCount() {
        return this.headerNames.size();
    }

    @Override
    public final String getHeaderName(int index) {
        // Valid indexes run from 0 to getHeaderCount() - 1, and the same index in getHeaderValue
        // gives the matching value.
        return (String)this.headerNames.get(index);
    }

    @Override
    public final String getHeaderValue(int index) {
        return (String)this.headerValues.get(index);
    }

    @Override
    public final void disconnect() {
        this.connection.disconnect();
    }
}
