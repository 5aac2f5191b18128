// Stand-in for Volley's VolleyError: the failure handed to a request's error listener.
package com.android.volley;

public class VolleyError extends Exception {
    private static final long serialVersionUID = 1;

    public VolleyError() {
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
