/*
 * Presents one row of a d as an Owner. The avatar URL is passed through the shared ch.lA rewriter.
 * Plus is reported as enabled either for pages or when the AccountMetadata stored under this
 * account's name in the "account_metadata" bundle says so.
 */
package com.google.android.gms.internal;

import android.os.Bundle;

import com.google.android.gms.common.data.b;
import com.google.android.gms.common.data.d;
import com.google.android.gms.people.model.AccountMetadata;
import com.google.android.gms.people.model.Owner;

public final class cg extends b implements Owner {
    public cg(d dataHolder, int rowIndex) {
        super(dataHolder, rowIndex);
    }

    @Override
    public final String getAccountName() {
        return getString("account_name");
    }

    @Override
    public final String getAvatarUrl() {
        // ch.lA.L returns null for a null or empty avatar string; otherwise it applies the
        // configured patterns.
        return ch.lA.L(getString("avatar"));
    }

    public final String getPlusPageId() {
        return getString("page_gaia_id");
    }

    @Override
    public final boolean isPlusEnabled() {
        if (isPlusPage()) {
            return true;
        }
        AccountMetadata metadata;
        // Reads the nested Bundle from the metadata returned by lr.getMetadata().
        Bundle bundle = (Bundle) lr.getMetadata().getParcelable("account_metadata");
        if (bundle == null) {
            metadata = null;
        } else {
            // The class loader is set before getParcelable so that the Bundle can unmarshal the
            // AccountMetadata Parcelable.
            bundle.setClassLoader(getClass().getClassLoader());
            metadata = (AccountMetadata) bundle.getParcelable(getAccountName());
        }
        // A missing bundle, or no entry for this account name, gives false.
        return metadata != null && metadata.isPlusEnabled;
    }

    public final boolean isPlusPage() {
        // A row counts as a page exactly when its page_gaia_id is non-null.
        return getPlusPageId() != null;
    }
}
