/*
 * A preference row showing an image resource set at run time, with one of two layouts picked from
 * its XML attributes.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ResourceImagePreference extends Preference {
    /**
     * -1 means no image; onBindView leaves the view alone for any negative id.
     */
    private int mResourceId = -1;

    public ResourceImagePreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // "mood" is read with no namespace. A missing attribute set or a false value picks
        // 2130968722, and true picks 2130968723.
        if (attributeSet == null || !attributeSet.getAttributeBooleanValue((String) null, "mood", false)) {
            setLayoutResource(2130968722);
        } else {
            setLayoutResource(2130968723);
        }
    }

    public ResourceImagePreference(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        ImageView imageView = (ImageView) view.findViewById(2131296699);
        if (imageView != null && this.mResourceId >= 0) {
            imageView.setImageResource(this.mResourceId);
        }
    }

    public final void setImageResource(int i) {
        // Setting the same id again skips notifyChanged, so the row is not rebound for nothing.
        if (i != this.mResourceId) {
            this.mResourceId = i;
            notifyChanged();
        }
    }
}
