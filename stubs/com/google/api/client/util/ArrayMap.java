// Stand-in for google-http-client's util.ArrayMap: a small map that keeps its keys in insertion
// order and takes null keys and values.
package com.google.api.client.util;

import java.util.LinkedHashMap;

public class ArrayMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1;
}
