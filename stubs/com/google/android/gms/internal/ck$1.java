// Stand-in for the bundled Play services internal ck's map ck.mg (its anonymous class ck$1,
// missing from the bundled code). The entries its initializer held are not known, so it starts
// empty.
package com.google.android.gms.internal;

import java.util.HashMap;

final class ck$1 extends HashMap<String, Integer> {
}
