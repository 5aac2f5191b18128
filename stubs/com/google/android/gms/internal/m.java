// Stand-in for the bundled Play services internal m: the base class of the bundled bc, which uses
// none of its members.
package com.google.android.gms.internal;

public abstract class m {
}
