/*
 * Carries one batch of entity lookup specs, together with its batch tag and account, as a
 * cancellable task. The tag also serves as the task key.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.service.CancellableTask;
import com.google.android.apps.babel.util.BabelLog;

import java.util.List;

/**
 * Entity lookup request for a batch of {@link EntityLookupSpec}s, keyed by its batch tag.
 *
 */
public final class EntityLookupRequest extends CancellableTask {
    private final List<EntityLookupSpec> lookupSpecs;
    private final String batchTag;
    private final BabelAccount mAccount;

    /**
     * Constructor.
     *
     * @param lookupSpecs item to query for
     */
    public EntityLookupRequest(List<EntityLookupSpec> lookupSpecs, String batchGebiTag,
            BabelAccount account) {
        // A null list is only logged, not rejected, so getLookupSpecs can still return null.
        if (lookupSpecs == null) {
            BabelLog.wtf("Babel", "lookupSpecs should not be null");
        }
        mAccount = account;
        this.lookupSpecs = lookupSpecs;
        this.batchTag = batchGebiTag;
    }

    public List<EntityLookupSpec> getLookupSpecs() {
        return lookupSpecs;
    }

    @Override
    public String getKey() {
        // Requests built with the same batch tag report the same key.
        return batchTag;
    }

    /**
     * @return the batchGebiTag
     */
    public String getBatchGebiTag() {
        // Returns the same value as getKey.
        return batchTag;
    }

    public BabelAccount getAccount() {
        return mAccount;
    }
}
