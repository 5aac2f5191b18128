// Stand-in for Volley's Response.Listener under its shrunk name: q is onResponse.
package com.android.volley;

public interface u<T> {
    void q(T response);
}
