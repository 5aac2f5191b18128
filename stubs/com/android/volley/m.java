// Stand-in for Volley's Response.ErrorListener under its shrunk name: b is onErrorResponse.
package com.android.volley;

public interface m {
    void b(VolleyError error);
}
