// Stand-in for the bundled Play services internal cc, the people service's callback interface
// (results as a data holder, several holders, a file or a bundle); cc.a is its base for
// implementers such as the bundled by.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.data.d;

public interface cc {

    void a(int status, Bundle resolution, d dataHolder);

    void a(int status, Bundle resolution, d[] dataHolders);

    void a(int status, Bundle resolution, ParcelFileDescriptor file);

    void a(int status, Bundle resolution, Bundle result);

    abstract class a implements cc {
    }
}
