// Stand-in for a google-http-client util map under its shrunk name: a plain hash map.
package com.google.api.client.util;

import java.util.HashMap;

public class m<K, V> extends HashMap<K, V> {
    private static final long serialVersionUID = 1;
}
