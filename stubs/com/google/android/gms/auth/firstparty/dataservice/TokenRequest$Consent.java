// Stand-in for the bundled Play services enum TokenRequest.Consent (the user's consent to a
// token request), under the top-level `$` name TokenRequest uses.
package com.google.android.gms.auth.firstparty.dataservice;

public enum TokenRequest$Consent {
    UNKNOWN
}
